/*
 * Static reflection helpers that read annotations from a class, its declared fields or its
 * declared methods. The field and method lookups share getAnnotations, which keeps one annotation
 * per element that carries it, so the array length equals the number of annotated members.
 * Inherited members are not examined, since only declared ones are passed.
 */
package com.evdevia.scanner.helper;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.util.Objects;
import java.util.stream.Stream;

public final class AnnotationHelper {

    public static boolean isContainAnnotation(Class scanClazz, Class annotationClazz){

        return scanClazz.isAnnotationPresent(annotationClazz);

    }

    public static Annotation[] getAnnotationByField(Class scanClazz, Class annotationClazz){

        return getAnnotations(scanClazz.getDeclaredFields(), annotationClazz);

    }

    public static Annotation[] getAnnotationByMethod(Class scanClazz, Class annotationClazz){

        return getAnnotations(scanClazz.getDeclaredMethods(), annotationClazz);

    }

    /**
     * Also covers repeatable annotations, returning every instance; empty array when none.
     */
    public static Annotation[] getAnnotationByType(Class scanClazz, Class annotationClazz){

        return scanClazz.getAnnotationsByType(annotationClazz);

    }

    // The annotationClazz annotation of each element that carries it; empty when none does.
    static Annotation[] getAnnotations(AnnotatedElement[] elements, Class<? extends Annotation> annotationClazz){

        return Stream.of(elements).
                map(element -> element.getAnnotation(annotationClazz)).
                filter(Objects::nonNull).
                toArray(Annotation[]::new);
    }

}
