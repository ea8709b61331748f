/*
 * Prints a few resource ids from R as eight-digit hexadecimal numbers, along with one ChipsView
 * styleable entry.
 */
import com.telvenia.onmic.R;

/** Reads a few ids as the app's code does, and looks an attribute up by its styleable index. */
public class RExample {
    public static void main(String[] args) {
        print("R.string.app_name", R.string.app_name);
        print("R.layout.activity_main", R.layout.activity_main);
        print("R.drawable.app_widget_background", R.drawable.app_widget_background);
        print("R.color.blue", R.color.blue);
        // The ChipsView_chipColor constant is a position in the ChipsView int array, so this
        // prints the value stored there, not the index.
        print("R.styleable.ChipsView[R.styleable.ChipsView_chipColor]",
                R.styleable.ChipsView[R.styleable.ChipsView_chipColor]);
        print("R.attr.chipColor", R.attr.chipColor);
    }

    private static void print(String name, int id) {
        System.out.printf("%s = 0x%08x%n", name, id);
    }
}
