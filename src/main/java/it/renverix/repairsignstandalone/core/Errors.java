/*
 * Maps each error kind to a chat prefix, to which callers append the missing permission node.
 */
package it.renverix.repairsignstandalone.core;

public enum Errors {

    NO_PERMISSION;

    public static String getErrorMessage(Errors type) {
        String msg = "";
        if(type == NO_PERMISSION) {
            msg = "Missing permission node: ";
        }
        return msg;
    }

}
