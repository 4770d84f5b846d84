package com.coui.appcompat.progressbar;

/**
 * Stand-in for a COUI library holder class: b_2 holds the object its users cast it to.
 */
public class o_2 {
    public Object b_2;
}
