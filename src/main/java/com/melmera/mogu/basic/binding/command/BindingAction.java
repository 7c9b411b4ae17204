/*
 * Run by BindingCommand.execute() when a command wraps it.
 */
package com.melmera.mogu.basic.binding.command;

/**
 * A command body that takes no argument.
 */
public interface BindingAction {
    void call();
}
