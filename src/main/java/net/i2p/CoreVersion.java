/*
 * Holds the core version and identifier strings, and prints both when run as a program.
 */
package net.i2p;

public class CoreVersion {
    public final static String ID = "Monotone";
    public final static String VERSION = "0.9.45";

    public static String getVersion() {
        return VERSION;
    }

    public static void main(String args[]) {
        System.out.println("I2P Core version: " + VERSION);
        System.out.println("ID: " + ID);
    }
}
