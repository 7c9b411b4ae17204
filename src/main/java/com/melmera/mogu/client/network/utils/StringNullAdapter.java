/*
 * A Gson TypeAdapter for String that reads a JSON null as an empty string but writes null as null,
 * so reading and writing are not symmetric.
 */
package com.melmera.mogu.client.network.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a JSON null as "" so String fields of the responses are never null; writes strings as
 * they are.
 */
public class StringNullAdapter extends TypeAdapter<String> {

    @Override
    public String read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // nextNull consumes the null token; returning without it would leave the reader on
            // that same token.
            reader.nextNull();
            return "";
        }
        // nextString also accepts a number and returns its text, so 42 becomes "42". An object,
        // array or boolean throws IllegalStateException.
        return reader.nextString();
    }

    @Override
    public void write(JsonWriter writer, String value) throws IOException {
        if (value == null) {
            // A null value is written as JSON null, and reading that JSON back gives "" rather
            // than null.
            writer.nullValue();
            return;
        }
        writer.value(value);
    }
}
