/*
 * Run by BindingCommand.execute(T) with the value the view reports.
 */
package com.melmera.mogu.basic.binding.command;

/**
 * A command body that takes the value the view hands over (a clicked view, a checked state...).
 */
public interface BindingConsumer<T> {
    void call(T t);
}
