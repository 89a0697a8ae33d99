// Stand-in for net.minecraft.nbt.TagParser: reads SNBT such as {Motion:[0.3,0.2,0.0],Item:{id:"minecraft:bone"}}.
package net.minecraft.nbt;

public class TagParser {
    private final String s;
    private int i;

    private TagParser(String s) { this.s = s; }
    public static CompoundTag parseTag(String snbt) {
        TagParser p = new TagParser(snbt.trim());
        if (!(p.value() instanceof CompoundTag c) || p.skip() < p.s.length()) throw new IllegalArgumentException("Invalid NBT: " + snbt);
        return c;
    }
    private int skip() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; return i; }
    private void expect(char c) { if (skip() >= s.length() || s.charAt(i) != c) throw new IllegalArgumentException("Expected '" + c + "' at " + i + " in " + s); i++; }
    private Tag value() {
        skip();
        if (i >= s.length()) throw new IllegalArgumentException("Unexpected end of NBT");
        char c = s.charAt(i);
        if (c == '{') {
            i++;
            CompoundTag tag = new CompoundTag();
            while (skip() < s.length() && s.charAt(i) != '}') {
                String key = token();
                expect(':');
                tag.put(key, value());
                if (skip() < s.length() && s.charAt(i) == ',') i++;
            }
            expect('}');
            return tag;
        }
        // Typed arrays get no special case here, unlike Minecraft, which reads [I;1,2] as an int
        // array; this code gives a list holding the string I;1 and the int 2.
        if (c == '[') {
            i++;
            ListTag list = new ListTag();
            while (skip() < s.length() && s.charAt(i) != ']') {
                list.add(value());
                if (skip() < s.length() && s.charAt(i) == ',') i++;
            }
            expect(']');
            return list;
        }
        if (c == '"' || c == '\'') return StringTag.valueOf(token());
        String t = token();
        try {
            char last = Character.toLowerCase(t.charAt(t.length() - 1));
            String body = Character.isLetter(last) ? t.substring(0, t.length() - 1) : t;
            return switch (last) {
                case 'b' -> new NumericTag(Byte.parseByte(body), "b");
                case 's' -> new NumericTag(Short.parseShort(body), "s");
                case 'l' -> new NumericTag(Long.parseLong(body), "L");
                case 'f' -> FloatTag.valueOf(Float.parseFloat(body));
                case 'd' -> DoubleTag.valueOf(Double.parseDouble(body));
                default -> t.contains(".") ? DoubleTag.valueOf(Double.parseDouble(t)) : new NumericTag(Integer.parseInt(t), "");
            };
        } catch (NumberFormatException e) {
            return t.equals("true") || t.equals("false") ? new NumericTag((byte) (t.equals("true") ? 1 : 0), "b") : StringTag.valueOf(t);
        }
    }
    private String token() {
        skip();
        char q = s.charAt(i);
        if (q == '"' || q == '\'') {
            // The string ends at the next matching quote with no escape handling, whereas
            // Minecraft's parser accepts backslash escapes inside quotes.
            int end = s.indexOf(q, i + 1);
            if (end < 0) throw new IllegalArgumentException("Unclosed string in NBT");
            String t = s.substring(i + 1, end);
            i = end + 1;
            return t;
        }
        int start = i;
        while (i < s.length() && "{}[],:".indexOf(s.charAt(i)) < 0 && !Character.isWhitespace(s.charAt(i))) i++;
        if (start == i) throw new IllegalArgumentException("Expected a value at " + i + " in " + s);
        return s.substring(start, i);
    }
}
