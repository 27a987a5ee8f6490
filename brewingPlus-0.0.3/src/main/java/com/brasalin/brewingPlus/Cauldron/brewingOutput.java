/*
 * Holds a brewing result as three public integers: an intended effect, a goop amount and a
 * restriction.
 */
package com.brasalin.brewingPlus.Cauldron;

public class brewingOutput {
    public int intendedEffect;
    public int goop;
    public int restriction;

    public brewingOutput(int intendedEffect, int goop, int restriction) {
        this.intendedEffect = intendedEffect;
        this.goop = goop;
        this.restriction = restriction;
    }
}
