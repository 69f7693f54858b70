/*
 * Holds one mutable f0_2.e_2 reference in its field a and adds no logic of its own.
 */
package w1;

public final class b0_2 implements b2.g_2 {

  public f0_2.e_2 a;
}
