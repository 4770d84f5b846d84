package com.coui.appcompat.stepper;

/**
 * Stand-in for the COUI stepper view; j is the delay in ms between steps while a button is held.
 */
public class COUIStepperView {
    public static int j = 100;
}
