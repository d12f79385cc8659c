/*
 * Empty interface that declares no methods.
 */
package com.solvavex.core.views.presenter;

public interface CustomCalenderPresenterImpl {
}
