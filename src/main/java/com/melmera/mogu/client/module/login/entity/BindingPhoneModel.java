/*
 * An empty class with no fields or methods, only the implicit no-argument constructor.
 */
package com.melmera.mogu.client.module.login.entity;

public class BindingPhoneModel {
}
