/*
 * Pins down the edge cases of blank checks, package-path conversion and base-package reduction.
 */
package com.evdevia.scanner.helper;

import com.evdevia.scanner.utility.PathUtils;
import com.evdevia.scanner.utility.StringUtils;
import org.junit.Test;

import java.util.Arrays;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HelperRulesTest {

    @Test
    public void blankPathAndBasePackageRules() {

        assertTrue(StringUtils.isBlank(null));
        assertTrue(StringUtils.isBlank(""));
        assertTrue(StringUtils.isBlank("  "));
        // The literal text NULL counts as blank, like null, empty and whitespace-only strings.
        assertTrue(StringUtils.isBlank("NULL"));
        assertFalse(StringUtils.isBlank("a"));

        assertEquals("a/b/c", PathUtils.package2Path2("a.b.c"));
        // Null or blank input converts to an empty string, not null, in both directions.
        assertEquals("", PathUtils.package2Path2(null));
        assertEquals("a.b.C", PathUtils.path2Package2("a/b/C"));
        assertEquals("", PathUtils.path2Package2(" "));

        // Four inputs give three: a.b and a.c yield a single a, while b and the empty string pass
        // through.
        assertEquals(Arrays.asList("a", "b", ""),
                ClassHelper.findBasePackage(new String[]{"a.b", "a.c", "b", ""}).collect(Collectors.toList()));
    }
}
