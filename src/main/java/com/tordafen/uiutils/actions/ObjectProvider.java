package com.tordafen.uiutils.actions;

/**
 * Supplies the values that an add action puts into a list, and tells which of them may be added.
 */
public interface ObjectProvider<T> {

	T createValue();

	boolean isValid(T t);

}
