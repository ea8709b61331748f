/*
 * Checks the R class by reflection. The first test requires every field in each nested class
 * except styleable to share one value of its upper 16 bits. No two classes may share that value,
 * and no id may appear twice across all of them. The second test requires each styleable int array
 * to be strictly ascending, and each array's index constants to point at the entry equal to the
 * matching R.attr field. Every array position must also be covered by an index constant.
 */
package com.telvenia.onmic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RTest {

    @Test
    public void idsOfEachTypeShareOnePackageAndTypeAndNeverRepeat() throws Exception {
        Map<Integer, String> typeOwners = new HashMap<>();
        Map<Integer, String> idOwners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable holds int arrays and small indexes rather than ids, so getInt would throw
            // on its array fields.
            if (type == R.styleable.class) {
                continue;
            }
            Integer packageAndType = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                if (packageAndType == null) {
                    // The unsigned shift keeps the upper 16 bits as a non-negative key even when
                    // the id's top bit is set, so 0x7f0b0001 gives 0x7f0b.
                    packageAndType = id >>> 16;
                    assertNull(name + " shares its type", typeOwners.put(packageAndType, type.getSimpleName()));
                }
                assertEquals(name + " has another package or type", (int) packageAndType, id >>> 16);
                // idOwners spans all classes, so an id repeated in another class also fails here.
                assertNull(name + " repeats an id", idOwners.put(id, name));
            }
        }
    }

    @Test
    public void styleableIndexConstantsPickTheirAttrOutOfSortedArrays() throws Exception {
        for (Field array : R.styleable.class.getDeclaredFields()) {
            if (array.getType() != int[].class) {
                continue;
            }
            int[] attrs = (int[]) array.get(null);
            boolean[] indexed = new boolean[attrs.length];
            for (int i = 1; i < attrs.length; i++) {
                // A strict comparison also rejects two equal entries.
                assertTrue(array.getName() + " is not in ascending order at " + i, attrs[i - 1] < attrs[i]);
            }
            String prefix = array.getName() + "_";
            for (Field constant : R.styleable.class.getDeclaredFields()) {
                if (constant.getType() != int.class || !constant.getName().startsWith(prefix)) {
                    continue;
                }
                // An index past the array's end throws and fails the test.
                int index = constant.getInt(null);
                String attr = constant.getName().substring(prefix.length());
                // getField throws when R.attr has no field with the suffix's name.
                assertEquals(constant.getName(), R.attr.class.getField(attr).getInt(null), attrs[index]);
                indexed[index] = true;
            }
            for (int i = 0; i < attrs.length; i++) {
                assertTrue(array.getName() + "[" + i + "] has no index constant", indexed[i]);
            }
        }
    }
}
