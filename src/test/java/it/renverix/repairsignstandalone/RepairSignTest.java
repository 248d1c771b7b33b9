/*
 * Runs the plugin under StandInServer with short command scripts and checks what it prints. Each
 * run captures all standard output, from the enable line to the disable line, so a test matches
 * either the whole text or a substring of it.
 */
package it.renverix.repairsignstandalone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.*;

import org.junit.Test;

import standin.StandInServer;

public class RepairSignTest {

    /**
     * Gives steve the create node and places a sign reading [REPAIR]; createsRepairSign expects it
     * rewritten as a coloured [Repair] with steve on the last line.
     */
    private static final String SIGN = "grant steve repairsignstandalone.create\nsign steve [REPAIR]\n";
    private static final String CLICK = "click steve RIGHT_CLICK_BLOCK\n";

    /**
     * System.out is swapped for a UTF-8 buffer and restored in finally, so a failing script does
     * not leave later tests printing into it.
     */
    private String play(String script) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            new StandInServer().run(new BufferedReader(new StringReader(script)));
        } finally {
            System.setOut(out);
        }
        return printed.toString("UTF-8");
    }

    @Test
    public void enablesAndDisables() throws Exception {
        assertEquals("\u00a7a[RepairSignStandalone] Plugin enabled\n\u00a7c[RepairSignStandalone] Plugin disabled\n", play(""));
    }

    @Test
    public void createsRepairSign() throws Exception {
        assertTrue(play(SIGN).contains("to steve: \u00a76Successfully created a \u00a79Repair Sign\nsign: \u00a71[Repair] |  |  | \u00a78steve\n"));
    }

    @Test
    public void repairsDamagedItem() throws Exception {
        assertTrue(play(SIGN + "grant steve repairsignstandalone.use\nhold steve DIRT 4\n" + CLICK).contains("\u00a76The item has been repaired\nsteve holds DIRT damage 0\n"));
    }

    @Test
    public void refusesWithoutNodeDamageOrRepairSign() throws Exception {
        // Checks in order: a click without the use node, an empty hand, undamaged dirt, a left
        // click that leaves damage 4, al's sign refused without create, and a lowercase sign left
        // as typed.
        assertTrue(play(SIGN + CLICK + "grant steve repairsignstandalone.use\n" + CLICK + "hold steve DIRT 0\n" + CLICK
                + "hold steve DIRT 4\nclick steve LEFT_CLICK_BLOCK\nsign al [Repair]\nclick al RIGHT_CLICK_BLOCK\nsign al [repairs]\n")
                .contains("to steve: \u00a7cMissing permission node: repairsignstandalone.use\nsteve holds AIR damage 0\nto steve: \u00a7cYou cannot repair the air\nsteve holds AIR damage 0\n"
                + "to steve: \u00a76This item cannot be repaired\nsteve holds DIRT damage 0\nsteve holds DIRT damage 4\n"
                + "to al: \u00a7cMissing permission node: repairsignstandalone.create\nsign: [Repair] |  |  | \nal holds AIR damage 0\nsign: [repairs] |  |  | \n"));
    }

}
