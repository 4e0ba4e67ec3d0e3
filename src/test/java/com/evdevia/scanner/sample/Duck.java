package com.evdevia.scanner.sample;

/**
 * This is the only sample with Marker, placed on the type, field and method.
 */
@Marker("duck")
public class Duck extends Animal implements Flyer, Swimmer {

    @Marker("wings")
    public int wings;

    @Marker("quack")
    public void quack() {

    }

    // Compiles to Duck$Egg.class, which a scan leaves out.
    public static class Egg {

    }
}
