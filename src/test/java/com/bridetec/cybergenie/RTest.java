/*
 * Uses reflection to check each nested class of R: its static int ids must share a type byte no
 * other nested class uses, and must form a gapless run from zero.
 */
package com.bridetec.cybergenie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHoldsItsOwnUnbrokenRunOfIds() throws IllegalAccessException {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            if (fields.length == 0) {
                continue;
            }
            int[] ids = new int[fields.length];
            for (int i = 0; i < fields.length; i++) {
                ids[i] = fields[i].getInt(null);
            }
            Arrays.sort(ids);
            // Sorting first makes the smallest id supply the type byte, so 0x7f030005 gives 3.
            int typeByte = (ids[0] >>> 16) & 0xff;
            assertTrue(type.getSimpleName() + " shares type byte " + typeByte, typeBytes.add(typeByte));
            for (int i = 0; i < ids.length; i++) {
                // Comparing each sorted id to the base plus its index rules out gaps and
                // duplicates.
                assertEquals(type.getSimpleName() + " id " + i, 0x7f000000 | typeByte << 16 | i, ids[i]);
            }
        }
    }
}
