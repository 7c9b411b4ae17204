/*
 * A request body that carries a single id, set in the constructor and changeable later.
 */
package com.melmera.mogu.basic.http;

/**
 * A request naming one object by id: {"id": "..."}.
 */
public class IDRequest {
    private String id;

    public IDRequest(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
