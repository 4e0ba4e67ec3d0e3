package com.evdevia.scanner.helper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

public final class AnnotationHelper {

    public static boolean isContainAnnotation(Class scanClazz, Class annotationClazz){

        return scanClazz.isAnnotationPresent(annotationClazz);

    }

    public static Annotation[] getAnnotationByField(Class scanClazz, Class annotationClazz){

        // getClass() here gives Class itself, so these are the fields of java.lang.Class, not of
        // scanClazz.
        Field[] fields = scanClazz.getClass().getDeclaredFields();
        for(Field field : fields){

            field.getAnnotation(annotationClazz);

        }
        // The field loop only reads values; the method always returns null.
        return null;

    }

    public static Annotation[] getAnnotationByMethod(Class scanClazz, Class annotationClazz){

        // Always returns null.
        return null;

    }

    public static Annotation[] getAnnotationByType(Class scanClazz, Class annotationClazz){

        return null;

    }

}
