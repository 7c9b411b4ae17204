/*
 * Wraps one of two callbacks. Exactly one field is set, chosen by the constructor, and the two
 * execute methods dispatch to whichever one exists.
 */
package com.melmera.mogu.basic.binding.command;

/**
 * What a layout binds to a view event through the binding adapters: either an action without
 * argument or a consumer of the value the view reports.
 */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    /**
     * Runs the argument-less action, if this command has one.
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * Hands parameter to the consumer; a command built from an action runs the action instead.
     */
    public void execute(T parameter) {
        // A consumer-built command ignores the argument-less execute(). An action-built one drops
        // parameter, so execute(true) on it just runs the action.
        if (consumer != null) {
            consumer.call(parameter);
        } else {
            execute();
        }
    }
}
