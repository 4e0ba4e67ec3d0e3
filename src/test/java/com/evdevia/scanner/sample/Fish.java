/*
 * Animal that swims but does not fly, and carries no Marker.
 */
package com.evdevia.scanner.sample;

public class Fish extends Animal implements Swimmer {

}
