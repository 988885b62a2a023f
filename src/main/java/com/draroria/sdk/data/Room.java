/*
 * Gson fills the two private fields by name from the REST and search replies, so renaming a field
 * breaks parsing.
 */
package com.draroria.sdk.data;

import java.io.Serializable;

/** A channel as the REST lists give it: its id and status (e.g. "COMPLETE" once its media is up). */
public class Room implements Serializable {
    private String id;
    private String status;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
