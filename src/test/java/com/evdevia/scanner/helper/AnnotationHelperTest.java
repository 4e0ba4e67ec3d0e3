/*
 * Checks that AnnotationHelper returns the Marker annotations found on a class itself, on its
 * fields and on its methods.
 */
package com.evdevia.scanner.helper;

import com.evdevia.scanner.sample.Duck;
import com.evdevia.scanner.sample.Fish;
import com.evdevia.scanner.sample.Marker;
import org.junit.Test;

import java.lang.annotation.Annotation;

import static org.junit.Assert.assertEquals;

public class AnnotationHelperTest {

    /**
     * Fails unless exactly one annotation came back and it is a Marker holding the given value;
     * the cast throws if another type appears.
     */
    static void assertOneMarker(String value, Annotation[] annotations) {

        assertEquals(1, annotations.length);
        assertEquals(value, ((Marker) annotations[0]).value());
    }

    @Test
    public void readsAnnotationsOfTypeFieldsAndMethods() {

        assertOneMarker("duck", AnnotationHelper.getAnnotationByType(Duck.class, Marker.class));
        assertOneMarker("wings", AnnotationHelper.getAnnotationByField(Duck.class, Marker.class));
        assertOneMarker("quack", AnnotationHelper.getAnnotationByMethod(Duck.class, Marker.class));

        // Fish carries no Marker anywhere, so each lookup must give an empty array rather than
        // null.
        assertEquals(0, AnnotationHelper.getAnnotationByType(Fish.class, Marker.class).length);
        assertEquals(0, AnnotationHelper.getAnnotationByField(Fish.class, Marker.class).length);
        assertEquals(0, AnnotationHelper.getAnnotationByMethod(Fish.class, Marker.class).length);
    }
}
