/*
 * Declares transform, a call taking input and output byte arrays.
 */
package unnamed;

interface RoundFunction {
  void transform(byte[] input, byte[] output);
}
