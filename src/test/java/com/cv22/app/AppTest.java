/*
 * Tests that generated BuildConfig marks a non-debug release build under R's package, and that
 * every R resource ID keeps its packed layout with no repeats.
 */
package com.cv22.app;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class AppTest {
  @Test
  public void buildConfigNamesAReleaseOfRsPackage() {
    assertEquals(R.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
    assertEquals("release", BuildConfig.BUILD_TYPE);
    assertFalse(BuildConfig.DEBUG);
  }

  @Test
  public void resourceIdsKeepTheirRules() throws Exception {
    Set<Integer> seen = new HashSet<>();
    for (Class<?> type : R.class.getClasses()) {
      Field[] fields = type.getFields();
      // The first field's type byte is the reference for its class; for 0x7f0a0003, shifting by 16
      // gives 0x7f0a, masked to 0x0a.
      int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
      for (Field field : fields) {
        int id = field.getInt(null);
        assertEquals(field.getName(), 0x7f, id >>> 24);
        assertEquals(field.getName(), typeByte, id >>> 16 & 0xff);
        // add returns false on a repeated ID.
        assertTrue(field.getName(), seen.add(id));
      }
    }
    assertEquals(12, seen.size());
  }
}
