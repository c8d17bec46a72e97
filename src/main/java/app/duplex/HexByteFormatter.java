package app.duplex;

/** Formats one byte as a two-digit lowercase hex string. */
public final class HexByteFormatter extends R3.k_2 implements Q3.c_2 {
    public static final HexByteFormatter INSTANCE = new HexByteFormatter(1);

    public HexByteFormatter(int arity) { super(arity); }

    @Override
    public final Object invoke(Object p1) {
        // Narrowing to byte keeps the low 8 bits, so 255 and -1 both give ff. %02x pads 10 to 0a.
        return String.format("%02x", new Object[] {Byte.valueOf(((Number) p1).byteValue())});
    }   // invoke
}
