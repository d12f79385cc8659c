/*
 * Empty class with no fields or methods.
 */
package com.solvavex.core.views.presenter.interfaces;

public class CustomCalenderPresenter {
}
