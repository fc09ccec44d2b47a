/*
 * Runs aapt over the manifest and resources into a temporary directory, then checks that the
 * compiled R class's ids match those in the generated R.java.
 */
package com.brimevik.hotelroomcleanup;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;

public class RTest {
	@Test
	public void aaptGivesTheResourcesTheIdsOfR() throws Exception {
		Path out = Files.createTempDirectory("r");
		// The test requires exit code 0.
		assertEquals(0, new ProcessBuilder("aapt", "package", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
				"-I", "/usr/share/android-framework-res/framework-res.apk", "-J", out.toString()).inheritIO().start().waitFor());
		String made = new String(Files.readAllBytes(out.resolve("R.java")), "UTF-8");
		for (Class<?> type : R.class.getClasses())
			for (Field f : type.getFields())
				if (type != R.styleable.class)
					assertTrue(f.getName(), made.contains(String.format("%s=0x%08x;", f.getName(), f.getInt(null))));
	}
}
