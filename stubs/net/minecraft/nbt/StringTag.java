// Stand-in for net.minecraft.nbt.StringTag.
package net.minecraft.nbt;

public record StringTag(String getAsString) implements Tag {
    public static StringTag valueOf(String s) { return new StringTag(s); }
    @Override public Tag copy() { return this; }
    /**
     * Escapes only double quotes; vanilla also escapes backslashes and may quote with single
     * quotes.
     */
    @Override public String toString() { return '"' + getAsString.replace("\"", "\\\"") + '"'; }
}
