package com.coui.appcompat.preference;

import androidx.fragment.app.r_2;

/**
 * Stand-in for the COUI preference fragment base.
 */
public class d_2 extends r_2 {
}
