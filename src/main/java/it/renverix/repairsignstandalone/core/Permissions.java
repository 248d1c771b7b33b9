/*
 * Maps each permission kind to its node string, which is used both for the permission checks and
 * in the no-permission message shown to players.
 */
package it.renverix.repairsignstandalone.core;

public enum Permissions {

    REPAIR_SIGN_CREATE,
    REPAIR_SIGN_USE;

    public static String getPermission(Permissions permission) {
        String perm = "";
        if(permission == REPAIR_SIGN_CREATE)
            perm = "repairsignstandalone.create";
        else if(permission == REPAIR_SIGN_USE)
            perm = "repairsignstandalone.use";
        return perm;
    }



}
