// Stand-in for AgentWeb (not served): exposes Java objects to the page's JavaScript.
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
