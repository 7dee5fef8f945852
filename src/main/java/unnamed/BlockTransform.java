package unnamed;

/**
 * One step over a block: reads input and writes output.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
