/*
 * Empty interface that declares no methods of its own.
 */
package com.solvavex.core.views.interfaces;

public interface CustomCalenderView {
}
