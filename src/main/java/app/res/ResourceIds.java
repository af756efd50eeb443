/*
 * Holds two kinds of fixed integer data and no logic: 379 compile-time int constants named res_*,
 * with values from 0 to 64, and 133 int arrays named styleable_*, filled with literal values by
 * two static blocks. No method here reads or combines them; other code reads the public fields
 * directly. The res_* values are copied by javac into each class that uses them, while each array
 * is built once, during class initialization, and every reader then gets that same array object
 * through its field. Java runs the two static blocks in textual order: the first builds 69 arrays
 * and the second builds the other 64.
 */
package app.res;

/**
 * Every member is static and the class is final, so there is no subclassing, and only the implicit
 * public constructor exists. Reading a res_* field does not start class initialization, because
 * each is a constant variable. The first read of any styleable_* field does start it, and both
 * static blocks then run to completion before the read returns. Outside code therefore never sees
 * one of these arrays as null, unless initialization itself fails.
 */
public final class ResourceIds {

    /**
     * Assigned in the first static block, like every other styleable field. A final
     * static field must be assigned exactly once before class initialization completes, so moving
     * or removing its assignment stops compilation.
     */
    public static final int[] styleable_A;
    /**
     * Each res_* field is a static final int with a literal initializer, which makes it a constant
     * variable: javac copies the number, here 10, into every class that reads the field. A value
     * changed here reaches a caller only after that caller is recompiled too, because an old class
     * file keeps the old number. These constants can also serve as switch case labels.
     */
    public static final int res_A0 = 10;

    /**
     * The uppercase names with suffix 1 rise by one from A1 = 4 to S1 = 22 with no gap (A1 4, B1
     * 5, ... S1 22; 4 + 18 = 22). The family then starts again at U1 = 0 and V1 = 1. The value
     * therefore can't be worked out from the letter alone once a run restarts.
     */
    public static final int res_A1 = 4;

    /**
     * The suffix-2 run is A2 9, B2 10, C2 11, D2 12, then E2 jumps to 15 and F2 is 16, so 13 and
     * 14 are skipped. Nothing in this class requires a family to be contiguous, so a gap like this
     * is not an error by itself and is not checked anywhere.
     */
    public static final int res_A2 = 9;

    /**
     * The suffix-3 run goes A3 12 up to E3 16, then F3 jumps to 19 and G3 is 20. Later suffix-3
     * names start again from small values (I3 0, J3 1, K3 2, then M3 1 up to T3 9 with Q3 skipping
     * 5). Lowercase o3 0 to z3 11 climbs by one for each of the twelve letters.
     */
    public static final int res_A3 = 12;

    /**
     * Many res_* fields share the value 0, for example res_A4, res_D6, res_E, res_E4, res_G8,
     * res_H2 and res_I3. Two names with the same value are independent constants and are legal
     * side by side, but Java rejects them as case labels in one switch, because case constants
     * must be distinct there.
     */
    public static final int res_A4 = 0;

    /**
     * A5 through E5 continue from 29 to 33. The suffix-5 names from V5 form separate runs: V5 0 up
     * to Z5 4, then a5 1 up to z5 26, one step per letter (a5 1, b5 2, ... z5 26, since 1 + 25 =
     * 26). L5, Q5 and S5 each stand alone at 0.
     */
    public static final int res_A5 = 29;

    /**
     * A6 1 and B6 2 come first, and there is no res_C6. D6 then restarts at 0, and from E6 = 1
     * every letter through Z6 is present and rises by one, so Z6 = 1 + 21 = 22. Lowercase a6 5 to
     * e6 9, j6 0 to q6 7 and z6 0 form three further runs.
     */
    public static final int res_A6 = 1;

    /**
     * All 26 uppercase suffix-7 names exist and rise by one per letter, from A7 = 6 to Z7 = 6 + 25
     * = 31. Lowercase ones restart: a7 23 to c7 25, then e7 0 up to o7 10, after which p7 12 and
     * q7 14 each skip a value. s7 0 and u7 0 to z7 5 form two more runs.
     */
    public static final int res_A7 = 6;

    /**
     * A8 through E8 hold 60 to 64, and res_E8 = 64 is the largest value of any res_* field.
     * Lowercase a8 to w8 cover 32 to 54 one step per letter (32 + 22 = 54), then x8, y8 and z8
     * hold 57, 58 and 59, so 55 and 56 belong to no suffix-8 name. G8 0, H8 1 and I8 2 form their
     * own short run.
     */
    public static final int res_A8 = 60;

    /**
     * Suffix 0 covers every uppercase letter, from A0 = 10 up to Z0 = 10 + 25 = 35. The lowercase
     * suffix-0 names run a0 6 to l0 17, then o0 3 on its own, then q0 0 to z0 9, so o0 shares the
     * value 3 with t0.
     */
    public static final int res_B0 = 11;

    public static final int res_B1 = 5;

    public static final int res_B2 = 10;

    public static final int res_B3 = 13;

    public static final int res_B4 = 1;

    public static final int res_B5 = 30;

    public static final int res_B6 = 2;

    public static final int res_B7 = 7;

    public static final int res_B8 = 61;

    public static final int res_C0 = 12;

    public static final int res_C1 = 6;

    public static final int res_C2 = 11;

    public static final int res_C3 = 14;

    public static final int res_C4 = 2;

    public static final int res_C5 = 31;

    /**
     * There is no res_C6, so C5 = 31 is followed directly by C7 = 8. A missing name is a compile
     * error in any caller that refers to it, not a runtime fault, because these constants are
     * resolved when the caller is compiled.
     */
    public static final int res_C7 = 8;

    public static final int res_C8 = 62;

    public static final int res_D0 = 13;

    public static final int res_D1 = 7;

    public static final int res_D2 = 12;

    public static final int res_D3 = 15;

    public static final int res_D5 = 32;

    public static final int res_D6 = 0;

    public static final int res_D7 = 9;

    public static final int res_D8 = 63;

    /**
     * The names with no digit form runs of their own: E 0 through P 11 cover twelve consecutive
     * letters, U 0 through Z 5 cover six, lowercase l 0 through s 7 cover eight, and v 0, w 1, x 2
     * close the set. Each run starts again at 0, so many of these names share values.
     */
    public static final int res_E = 0;

    public static final int res_E0 = 14;

    public static final int res_E1 = 8;

    public static final int res_E2 = 15;

    public static final int res_E3 = 16;

    public static final int res_E4 = 0;

    public static final int res_E5 = 33;

    public static final int res_E6 = 1;

    public static final int res_E7 = 10;

    public static final int res_E8 = 64;

    public static final int res_F = 1;

    public static final int res_F0 = 15;

    public static final int res_F1 = 9;

    public static final int res_F2 = 16;

    public static final int res_F3 = 19;

    public static final int res_F4 = 1;

    public static final int res_F6 = 2;

    public static final int res_F7 = 11;

    public static final int res_G = 2;

    public static final int res_G0 = 16;

    public static final int res_G1 = 10;

    public static final int res_G3 = 20;

    public static final int res_G4 = 2;

    public static final int res_G6 = 3;

    public static final int res_G7 = 12;

    public static final int res_G8 = 0;

    public static final int res_H = 3;

    public static final int res_H0 = 17;

    public static final int res_H1 = 11;

    public static final int res_H2 = 0;

    public static final int res_H6 = 4;

    public static final int res_H7 = 13;

    public static final int res_H8 = 1;

    public static final int res_I = 4;

    public static final int res_I0 = 18;

    public static final int res_I1 = 12;

    public static final int res_I3 = 0;

    public static final int res_I6 = 5;

    public static final int res_I7 = 14;

    public static final int res_I8 = 2;

    public static final int res_J = 5;

    public static final int res_J0 = 19;

    public static final int res_J1 = 13;

    public static final int res_J2 = 0;

    public static final int res_J3 = 1;

    public static final int res_J4 = 0;

    public static final int res_J6 = 6;

    public static final int res_J7 = 15;

    public static final int res_K = 6;

    public static final int res_K0 = 20;

    public static final int res_K1 = 14;

    public static final int res_K2 = 1;

    public static final int res_K3 = 2;

    public static final int res_K4 = 1;

    public static final int res_K6 = 7;

    public static final int res_K7 = 16;

    public static final int res_L = 7;

    public static final int res_L0 = 21;

    public static final int res_L1 = 15;

    public static final int res_L4 = 2;

    public static final int res_L5 = 0;

    public static final int res_L6 = 8;

    public static final int res_L7 = 17;

    public static final int res_M = 8;

    public static final int res_M0 = 22;

    public static final int res_M1 = 16;

    public static final int res_M3 = 1;

    public static final int res_M6 = 9;

    public static final int res_M7 = 18;

    public static final int res_N = 9;

    public static final int res_N0 = 23;

    public static final int res_N1 = 17;

    public static final int res_N3 = 2;

    public static final int res_N6 = 10;

    public static final int res_N7 = 19;

    public static final int res_O = 10;

    public static final int res_O0 = 24;

    public static final int res_O1 = 18;

    public static final int res_O2 = 0;

    public static final int res_O3 = 3;

    public static final int res_O6 = 11;

    public static final int res_O7 = 20;

    public static final int res_P = 11;

    public static final int res_P0 = 25;

    public static final int res_P1 = 19;

    public static final int res_P2 = 1;

    public static final int res_P3 = 4;

    public static final int res_P6 = 12;

    public static final int res_P7 = 21;

    public static final int res_Q0 = 26;

    public static final int res_Q1 = 20;

    public static final int res_Q2 = 2;

    public static final int res_Q3 = 6;

    public static final int res_Q5 = 0;

    public static final int res_Q6 = 13;

    public static final int res_Q7 = 22;

    public static final int res_R0 = 27;

    public static final int res_R1 = 21;

    public static final int res_R3 = 7;

    public static final int res_R6 = 14;

    public static final int res_R7 = 23;

    public static final int res_S0 = 28;

    public static final int res_S1 = 22;

    public static final int res_S3 = 8;

    public static final int res_S5 = 0;

    public static final int res_S6 = 15;

    public static final int res_S7 = 24;

    public static final int res_T0 = 29;

    public static final int res_T3 = 9;

    public static final int res_T6 = 16;

    public static final int res_T7 = 25;

    /**
     * res_U starts the second unsuffixed uppercase run at 0. It shares that value with res_E,
     * res_l and res_v, which start the other unsuffixed runs, so code that compares against these
     * constants cannot tell those names apart by value.
     */
    public static final int res_U = 0;

    public static final int res_U0 = 30;

    public static final int res_U1 = 0;

    public static final int res_U6 = 17;

    public static final int res_U7 = 26;

    public static final int res_V = 1;

    public static final int res_V0 = 31;

    public static final int res_V1 = 1;

    public static final int res_V3 = 0;

    public static final int res_V5 = 0;

    public static final int res_V6 = 18;

    public static final int res_V7 = 27;

    public static final int res_W = 2;

    public static final int res_W0 = 32;

    public static final int res_W3 = 1;

    public static final int res_W5 = 1;

    public static final int res_W6 = 19;

    public static final int res_W7 = 28;

    public static final int res_X = 3;

    public static final int res_X0 = 33;

    public static final int res_X3 = 2;

    public static final int res_X5 = 2;

    public static final int res_X6 = 20;

    public static final int res_X7 = 29;

    public static final int res_Y = 4;

    public static final int res_Y0 = 34;

    public static final int res_Y3 = 3;

    public static final int res_Y5 = 3;

    public static final int res_Y6 = 21;

    public static final int res_Y7 = 30;

    public static final int res_Z = 5;

    public static final int res_Z0 = 35;

    public static final int res_Z3 = 4;

    public static final int res_Z4 = 0;

    public static final int res_Z5 = 4;

    public static final int res_Z6 = 22;

    public static final int res_Z7 = 31;

    /**
     * Lowercase suffix-0 names begin here at 6 and climb one per letter to l0 = 17 (6 + 11 = 17).
     * m0 and n0 are not res_* fields: those names exist only as styleable arrays.
     */
    public static final int res_a0 = 6;

    public static final int res_a1 = 36;

    public static final int res_a4 = 5;

    public static final int res_a5 = 1;

    public static final int res_a6 = 5;

    public static final int res_a7 = 23;

    public static final int res_a8 = 32;

    public static final int res_b0 = 7;

    public static final int res_b1 = 37;

    public static final int res_b4 = 6;

    public static final int res_b5 = 2;

    public static final int res_b6 = 6;

    public static final int res_b7 = 24;

    public static final int res_b8 = 33;

    public static final int res_c0 = 8;

    /**
     * res_c1 is 39 while res_b1 is 37, so no lowercase suffix-1 name holds 38. The run then goes
     * on with d1 40 and e1 41. Later suffix-1 names restart at g1 0 and climb to m1 6.
     */
    public static final int res_c1 = 39;

    public static final int res_c4 = 7;

    public static final int res_c5 = 3;

    public static final int res_c6 = 7;

    public static final int res_c7 = 25;

    public static final int res_c8 = 34;

    public static final int res_d0 = 9;

    public static final int res_d1 = 40;

    public static final int res_d4 = 8;

    public static final int res_d5 = 4;

    public static final int res_d6 = 8;

    public static final int res_d8 = 35;

    public static final int res_e0 = 10;

    public static final int res_e1 = 41;

    public static final int res_e4 = 9;

    public static final int res_e5 = 5;

    public static final int res_e6 = 9;

    /**
     * res_e7 restarts the lowercase suffix-7 values at 0. From here they climb by one to o7 = 10,
     * and p7 = 12 and q7 = 14 each skip one number. All of this happens only at compile time,
     * since the values are plain literals.
     */
    public static final int res_e7 = 0;

    public static final int res_e8 = 36;

    public static final int res_f0 = 11;

    public static final int res_f5 = 6;

    public static final int res_f7 = 1;

    public static final int res_f8 = 37;

    public static final int res_g0 = 12;

    /**
     * res_g1 through res_m1 run 0 to 6, one per letter: g 0, h 1, i 2, j 3, k 4, l 5, m 6. The
     * same 0-to-6 span covers res_g4 through res_m4.
     */
    public static final int res_g1 = 0;

    public static final int res_g3 = 0;

    public static final int res_g4 = 0;

    public static final int res_g5 = 7;

    public static final int res_g7 = 2;

    public static final int res_g8 = 38;

    public static final int res_h0 = 13;

    public static final int res_h1 = 1;

    public static final int res_h3 = 1;

    public static final int res_h4 = 1;

    public static final int res_h5 = 8;

    public static final int res_h7 = 3;

    public static final int res_h8 = 39;

    public static final int res_i0 = 14;

    public static final int res_i1 = 2;

    public static final int res_i2 = 0;

    public static final int res_i3 = 2;

    public static final int res_i4 = 2;

    public static final int res_i5 = 9;

    public static final int res_i7 = 4;

    public static final int res_i8 = 40;

    public static final int res_j0 = 15;

    public static final int res_j1 = 3;

    public static final int res_j2 = 2;

    public static final int res_j3 = 3;

    public static final int res_j4 = 3;

    public static final int res_j5 = 10;

    public static final int res_j6 = 0;

    public static final int res_j7 = 5;

    public static final int res_j8 = 41;

    public static final int res_k0 = 16;

    public static final int res_k1 = 4;

    public static final int res_k2 = 3;

    public static final int res_k4 = 4;

    public static final int res_k5 = 11;

    public static final int res_k6 = 1;

    public static final int res_k7 = 6;

    public static final int res_k8 = 42;

    /**
     * res_l begins the lowercase unsuffixed run at 0, ending with res_s = 7. res_l and res_l0 are
     * different constants (0 and 17), so a one-character slip between such names compiles without
     * complaint and yields a different number.
     */
    public static final int res_l = 0;

    public static final int res_l0 = 17;

    public static final int res_l1 = 5;

    public static final int res_l2 = 4;

    public static final int res_l4 = 5;

    public static final int res_l5 = 12;

    public static final int res_l6 = 2;

    public static final int res_l7 = 7;

    public static final int res_l8 = 43;

    public static final int res_m = 1;

    public static final int res_m1 = 6;

    public static final int res_m2 = 5;

    public static final int res_m3 = 0;

    public static final int res_m4 = 6;

    public static final int res_m5 = 13;

    public static final int res_m6 = 3;

    public static final int res_m7 = 8;

    public static final int res_m8 = 44;

    public static final int res_n = 2;

    /**
     * res_n4 jumps to 10 right after res_m4 = 6, and res_o4 follows with 11, so 7, 8 and 9 are not
     * used by the lowercase suffix-4 names. The earlier lowercase suffix-4 run a4 5 to e4 9 does
     * cover 5 to 9.
     */
    public static final int res_n4 = 10;

    public static final int res_n5 = 14;

    public static final int res_n6 = 4;

    public static final int res_n7 = 9;

    public static final int res_n8 = 45;

    public static final int res_o = 3;

    /**
     * res_o0 = 3 stands apart from the surrounding lowercase suffix-0 runs (a0 6 to l0 17 and q0 0
     * to z0 9). It matches the value of res_t0.
     */
    public static final int res_o0 = 3;

    public static final int res_o2 = 0;

    public static final int res_o3 = 0;

    public static final int res_o4 = 11;

    public static final int res_o5 = 15;

    public static final int res_o6 = 5;

    public static final int res_o7 = 10;

    public static final int res_o8 = 46;

    public static final int res_p = 4;

    public static final int res_p1 = 0;

    public static final int res_p2 = 1;

    public static final int res_p3 = 1;

    public static final int res_p5 = 16;

    public static final int res_p6 = 6;

    public static final int res_p7 = 12;

    public static final int res_p8 = 47;

    public static final int res_q = 5;

    /**
     * res_q0 starts the last lowercase suffix-0 run at 0, which reaches res_z0 = 9 one step per
     * letter (q, r, s, t, u, v, w, x, y, z: ten names, 0 to 9).
     */
    public static final int res_q0 = 0;

    public static final int res_q1 = 1;

    public static final int res_q3 = 2;

    public static final int res_q4 = 0;

    public static final int res_q5 = 17;

    public static final int res_q6 = 7;

    public static final int res_q7 = 14;

    public static final int res_q8 = 48;

    public static final int res_r = 6;

    public static final int res_r0 = 1;

    public static final int res_r2 = 0;

    public static final int res_r3 = 3;

    public static final int res_r4 = 1;

    public static final int res_r5 = 18;

    public static final int res_r8 = 49;

    public static final int res_s = 7;

    public static final int res_s0 = 2;

    public static final int res_s1 = 0;

    public static final int res_s2 = 1;

    public static final int res_s3 = 4;

    public static final int res_s5 = 19;

    public static final int res_s7 = 0;

    public static final int res_s8 = 50;

    public static final int res_t0 = 3;

    public static final int res_t1 = 1;

    public static final int res_t2 = 2;

    public static final int res_t3 = 5;

    public static final int res_t5 = 20;

    public static final int res_t8 = 51;

    public static final int res_u0 = 4;

    public static final int res_u1 = 2;

    public static final int res_u2 = 3;

    public static final int res_u3 = 6;

    public static final int res_u4 = 0;

    public static final int res_u5 = 21;

    public static final int res_u7 = 0;

    public static final int res_u8 = 52;

    /**
     * res_v, res_w and res_x hold 0, 1 and 2. They are the only lowercase unsuffixed names after
     * res_s, so there are no res_t or res_u fields, and those letters exist here only as array
     * names.
     */
    public static final int res_v = 0;

    public static final int res_v0 = 5;

    public static final int res_v2 = 4;

    public static final int res_v3 = 7;

    public static final int res_v4 = 1;

    public static final int res_v5 = 22;

    public static final int res_v7 = 1;

    public static final int res_v8 = 53;

    public static final int res_w = 1;

    public static final int res_w0 = 6;

    public static final int res_w1 = 0;

    public static final int res_w2 = 5;

    public static final int res_w3 = 8;

    public static final int res_w5 = 23;

    public static final int res_w7 = 2;

    public static final int res_w8 = 54;

    public static final int res_x = 2;

    public static final int res_x0 = 7;

    public static final int res_x1 = 1;

    public static final int res_x2 = 6;

    public static final int res_x3 = 9;

    public static final int res_x4 = 0;

    public static final int res_x5 = 24;

    public static final int res_x7 = 3;

    /**
     * res_x8 = 57 follows res_w8 = 54, so the lowercase suffix-8 run skips 55 and 56. y8 and z8
     * then continue as 58 and 59, one below res_A8 = 60.
     */
    public static final int res_x8 = 57;

    public static final int res_y0 = 8;

    public static final int res_y1 = 2;

    public static final int res_y2 = 7;

    public static final int res_y3 = 10;

    public static final int res_y4 = 1;

    public static final int res_y5 = 25;

    public static final int res_y7 = 4;

    public static final int res_y8 = 58;

    public static final int res_z0 = 9;

    public static final int res_z1 = 3;

    public static final int res_z2 = 8;

    public static final int res_z3 = 11;

    public static final int res_z5 = 26;

    public static final int res_z6 = 0;

    public static final int res_z7 = 5;

    public static final int res_z8 = 59;

    /**
     * None of the styleable_* fields has an initializer, so each is a blank final: the compiler
     * requires exactly one assignment to reach each of them across the two static blocks, and
     * rejects a second assignment or a missing one. The first block assigns 69 of them and the
     * second assigns the other 64, in an order that does not follow this declaration order.
     */
    public static final int[] styleable_B;
    public static final int[] styleable_C;
    public static final int[] styleable_C6;
    public static final int[] styleable_D;
    public static final int[] styleable_D4;
    public static final int[] styleable_F5;
    public static final int[] styleable_F8;
    public static final int[] styleable_G2;
    public static final int[] styleable_G5;
    public static final int[] styleable_H3;
    public static final int[] styleable_H4;
    public static final int[] styleable_H5;
    public static final int[] styleable_I2;
    public static final int[] styleable_I4;
    public static final int[] styleable_I5;
    public static final int[] styleable_J5;
    public static final int[] styleable_J8;
    public static final int[] styleable_K5;
    public static final int[] styleable_K8;
    public static final int[] styleable_L2;
    public static final int[] styleable_L3;
    public static final int[] styleable_L8;
    public static final int[] styleable_M2;
    public static final int[] styleable_M4;
    public static final int[] styleable_M5;
    public static final int[] styleable_M8;
    public static final int[] styleable_N2;
    public static final int[] styleable_N4;
    public static final int[] styleable_N5;
    public static final int[] styleable_N8;
    public static final int[] styleable_O4;
    public static final int[] styleable_O5;
    public static final int[] styleable_O8;
    public static final int[] styleable_P4;
    public static final int[] styleable_P5;
    public static final int[] styleable_P8;
    public static final int[] styleable_Q;
    public static final int[] styleable_Q4;
    public static final int[] styleable_Q8;
    public static final int[] styleable_R;
    public static final int[] styleable_R2;
    public static final int[] styleable_R4;
    public static final int[] styleable_R5;
    public static final int[] styleable_R8;
    public static final int[] styleable_S;
    public static final int[] styleable_S2;
    public static final int[] styleable_S4;
    public static final int[] styleable_T;
    public static final int[] styleable_T1;
    public static final int[] styleable_T2;
    public static final int[] styleable_T4;
    public static final int[] styleable_T5;
    public static final int[] styleable_U2;
    public static final int[] styleable_U3;
    public static final int[] styleable_U4;
    public static final int[] styleable_U5;
    public static final int[] styleable_V2;
    public static final int[] styleable_V4;
    public static final int[] styleable_W1;
    public static final int[] styleable_W2;
    public static final int[] styleable_W4;
    public static final int[] styleable_X1;
    public static final int[] styleable_X2;
    public static final int[] styleable_X4;
    public static final int[] styleable_Y1;
    public static final int[] styleable_Y2;
    public static final int[] styleable_Y4;
    public static final int[] styleable_Z1;
    public static final int[] styleable_Z2;
    public static final int[] styleable_a;
    public static final int[] styleable_a2;
    public static final int[] styleable_a3;
    public static final int[] styleable_b;
    public static final int[] styleable_b2;
    public static final int[] styleable_b3;
    public static final int[] styleable_c;
    public static final int[] styleable_c2;
    public static final int[] styleable_c3;
    public static final int[] styleable_d;
    public static final int[] styleable_d2;
    public static final int[] styleable_d3;
    public static final int[] styleable_d7;
    public static final int[] styleable_e;
    public static final int[] styleable_e2;
    public static final int[] styleable_e3;
    public static final int[] styleable_f;
    public static final int[] styleable_f1;
    public static final int[] styleable_f2;
    public static final int[] styleable_f3;
    public static final int[] styleable_f4;
    public static final int[] styleable_f6;
    public static final int[] styleable_g;
    public static final int[] styleable_g2;
    public static final int[] styleable_g6;
    public static final int[] styleable_h;
    public static final int[] styleable_h2;
    public static final int[] styleable_h6;
    public static final int[] styleable_i;
    public static final int[] styleable_i6;
    public static final int[] styleable_j;
    public static final int[] styleable_k;
    public static final int[] styleable_k3;
    public static final int[] styleable_l3;
    public static final int[] styleable_m0;
    public static final int[] styleable_n0;
    public static final int[] styleable_n1;
    public static final int[] styleable_n2;
    public static final int[] styleable_n3;
    public static final int[] styleable_o1;
    public static final int[] styleable_p0;
    public static final int[] styleable_p4;
    public static final int[] styleable_q2;
    public static final int[] styleable_r1;
    public static final int[] styleable_r6;
    public static final int[] styleable_r7;
    public static final int[] styleable_s4;
    public static final int[] styleable_s6;
    public static final int[] styleable_t;
    public static final int[] styleable_t4;
    public static final int[] styleable_t6;
    public static final int[] styleable_t7;
    public static final int[] styleable_u;
    public static final int[] styleable_u6;
    public static final int[] styleable_v1;
    public static final int[] styleable_v6;
    public static final int[] styleable_w4;
    public static final int[] styleable_w6;
    public static final int[] styleable_x6;
    public static final int[] styleable_y;
    public static final int[] styleable_y6;
    public static final int[] styleable_z;
    public static final int[] styleable_z4;

    static {
        // Every table is built the same way: allocate an array of fixed length, write literals
        // into index 0 up to length minus 1, then publish it by assigning its field. Writing one
        // past the length throws ArrayIndexOutOfBoundsException during class initialization. That
        // surfaces as ExceptionInInitializerError, and later uses of the class fail with
        // NoClassDefFoundError. A slot that is never written stays 0 without any error.
        int[] a = new int[29];
        // styleable_a has 29 slots (indices 0 to 28), in ascending order. Five of its values
        // reappear in styleable_e: a[0], a[1], a[13], a[26] and a[28] equal e[0], e[1], e[3], e[4]
        // and e[5]. a[3] to a[8] equal J8[5] to J8[10]. a[9] holds 2130968896, the one value that
        // e2 skips.
        a[0] = 2130968649;
        a[1] = 2130968656;
        a[2] = 2130968657;
        a[3] = 2130968852;
        a[4] = 2130968853;
        a[5] = 2130968854;
        a[6] = 2130968855;
        a[7] = 2130968856;
        a[8] = 2130968857;
        a[9] = 2130968896;
        a[10] = 2130968921;
        a[11] = 2130968922;
        a[12] = 2130968956;
        a[13] = 2130969068;
        a[14] = 2130969075;
        a[15] = 2130969082;
        a[16] = 2130969083;
        a[17] = 2130969087;
        a[18] = 2130969107;
        a[19] = 2130969130;
        a[20] = 2130969252;
        a[21] = 2130969352;
        a[22] = 2130969405;
        a[23] = 2130969424;
        a[24] = 2130969425;
        a[25] = 2130969567;
        a[26] = 2130969571;
        a[27] = 2130969704;
        a[28] = 2130969717;
        styleable_a = a;

        // Single-slot table. Its only value, 16842931, also opens styleable_c3, styleable_d2 and
        // styleable_Y4. Each of those is a separate array created by its own new int[], so writing
        // to one never changes the others.
        int[] b = new int[1];
        b[0] = 16842931;
        styleable_b = b;

        // Single-slot table. The same value 16843071 recurs at n0[0], Y1[11], Z1[16], b2[11],
        // t7[3] and K8[4], each stored in its own array.
        int[] c = new int[1];
        c[0] = 16843071;
        styleable_c = c;

        // Zero-length table: it has no valid index, so any element access throws
        // ArrayIndexOutOfBoundsException, while a loop over it runs zero times. Once
        // initialization finishes the field is non-null, so a length check is enough to handle it.
        int[] d = new int[0];
        styleable_d = d;

        // Six slots. e[2] = 2130968790 is its only value that styleable_a does not also hold; the
        // other five sit in a at indices 0, 1, 13, 26 and 28.
        int[] e = new int[6];
        e[0] = 2130968649;
        e[1] = 2130968656;
        e[2] = 2130968790;
        e[3] = 2130969068;
        e[4] = 2130969571;
        e[5] = 2130969717;
        styleable_e = e;

        int[] f = new int[2];
        f[0] = 2130968982;
        f[1] = 2130969113;
        styleable_f = f;

        // Eight ascending values. g[0] = 16842994 appears again at y6[1] and R8[1].
        int[] g = new int[8];
        g[0] = 16842994;
        g[1] = 2130968710;
        g[2] = 2130968711;
        g[3] = 2130969241;
        g[4] = 2130969242;
        g[5] = 2130969348;
        g[6] = 2130969489;
        g[7] = 2130969491;
        styleable_g = g;

        // styleable_h and styleable_t6 hold the same six values in the same order, but the second
        // block builds t6 as its own array. Editing one table leaves the other unchanged, so
        // keeping them equal has to be done by hand.
        int[] h = new int[6];
        h[0] = 16843036;
        h[1] = 16843156;
        h[2] = 16843157;
        h[3] = 16843158;
        h[4] = 16843532;
        h[5] = 16843533;
        styleable_h = h;

        // i[1] = 16843161 is also j[0] and the single value of u6. i[0] = 16842960 recurs in
        // Y1[1], b2[1], M4[1], N4[2], s6[0], M8[0] and R8[0].
        int[] i = new int[2];
        i[0] = 16842960;
        i[1] = 16843161;
        styleable_i = i;

        // j[1] to j[3] are three consecutive numbers, 16843849 to 16843851, after j[0], which
        // matches i[1].
        int[] j = new int[4];
        j[0] = 16843161;
        j[1] = 16843849;
        j[2] = 16843850;
        j[3] = 16843851;
        styleable_j = j;

        // Eight ascending values. k[0] = 16842964 also opens n3 and P8 and sits at Y4[1], and k[3]
        // = 2130968956 is the value shared most widely across these tables.
        int[] k = new int[8];
        k[0] = 16842964;
        k[1] = 16843919;
        k[2] = 16844096;
        k[3] = 2130968956;
        k[4] = 2130968983;
        k[5] = 2130969231;
        k[6] = 2130969232;
        k[7] = 2130969557;
        styleable_k = k;

        // Four slots, 2130969551, 552, 554 and 555. The skipped 2130969553 is held at f4[9]
        // instead.
        int[] t = new int[4];
        t[0] = 2130969551;
        t[1] = 2130969552;
        t[2] = 2130969554;
        t[3] = 2130969555;
        styleable_t = t;

        // Three consecutive values, 2130969227 to 2130969229, in index order.
        int[] u = new int[3];
        u[0] = 2130969227;
        u[1] = 2130969228;
        u[2] = 2130969229;
        styleable_u = u;

        // y[2] and y[3] are consecutive (2130969702, 2130969703), and y[0] is the only value below
        // 2130968000.
        int[] y = new int[4];
        y[0] = 16843033;
        y[1] = 2130969542;
        y[2] = 2130969702;
        y[3] = 2130969703;
        styleable_y = y;

        // z[1] to z[3] are the consecutive values 2130969698 to 2130969700. z[0] = 16843074 is
        // also w6[2].
        int[] z = new int[4];
        z[0] = 16843074;
        z[1] = 2130969698;
        z[2] = 2130969699;
        z[3] = 2130969700;
        styleable_z = z;

        // A[0] = 16842804 also opens B, p0, D4, F8 and K8. A[1] to A[4] are four consecutive
        // values, 16843117 to 16843120, and A[5], A[6] are another consecutive pair.
        int[] A = new int[7];
        A[0] = 16842804;
        A[1] = 16843117;
        A[2] = 16843118;
        A[3] = 16843119;
        A[4] = 16843120;
        A[5] = 16843666;
        A[6] = 16843667;
        styleable_A = A;

        // 22 ascending slots. B[16], B[17], B[20] and B[21] equal d7[12], d7[13], d7[14] and
        // d7[15]. B[2] to B[5] continue the run that starts at B[1] = 2130968641.
        int[] B = new int[22];
        B[0] = 16842804;
        B[1] = 2130968641;
        B[2] = 2130968642;
        B[3] = 2130968643;
        B[4] = 2130968644;
        B[5] = 2130968645;
        B[6] = 2130968935;
        B[7] = 2130968936;
        B[8] = 2130968937;
        B[9] = 2130968938;
        B[10] = 2130968940;
        B[11] = 2130968941;
        B[12] = 2130968942;
        B[13] = 2130968943;
        B[14] = 2130968960;
        B[15] = 2130969014;
        B[16] = 2130969046;
        B[17] = 2130969055;
        B[18] = 2130969157;
        B[19] = 2130969234;
        B[20] = 2130969619;
        B[21] = 2130969674;
        styleable_B = B;

        // styleable_C is the largest table, with 127 slots (indices 0 to 126). C[2] to C[33] hold
        // the 32 values 2130968578 to 2130968610 except 2130968591, which N4[13] holds instead (33
        // numbers minus one skipped gives 32). C[117] to C[126] are ten consecutive values,
        // 2130969775 to 2130969784.
        int[] C = new int[127];
        C[0] = 16842839;
        C[1] = 16842926;
        C[2] = 2130968578;
        C[3] = 2130968579;
        C[4] = 2130968580;
        C[5] = 2130968581;
        C[6] = 2130968582;
        C[7] = 2130968583;
        C[8] = 2130968584;
        C[9] = 2130968585;
        C[10] = 2130968586;
        C[11] = 2130968587;
        C[12] = 2130968588;
        C[13] = 2130968589;
        C[14] = 2130968590;
        C[15] = 2130968592;
        C[16] = 2130968593;
        C[17] = 2130968594;
        C[18] = 2130968595;
        C[19] = 2130968596;
        C[20] = 2130968597;
        C[21] = 2130968598;
        C[22] = 2130968599;
        C[23] = 2130968600;
        C[24] = 2130968601;
        C[25] = 2130968602;
        C[26] = 2130968603;
        C[27] = 2130968604;
        C[28] = 2130968605;
        C[29] = 2130968606;
        C[30] = 2130968607;
        C[31] = 2130968608;
        C[32] = 2130968609;
        C[33] = 2130968610;
        C[34] = 2130968615;
        C[35] = 2130968618;
        C[36] = 2130968619;
        C[37] = 2130968620;
        C[38] = 2130968621;
        C[39] = 2130968640;
        C[40] = 2130968685;
        C[41] = 2130968703;
        C[42] = 2130968704;
        C[43] = 2130968705;
        C[44] = 2130968706;
        C[45] = 2130968707;
        C[46] = 2130968712;
        C[47] = 2130968713;
        C[48] = 2130968739;
        C[49] = 2130968748;
        C[50] = 2130968803;
        C[51] = 2130968804;
        C[52] = 2130968805;
        C[53] = 2130968807;
        C[54] = 2130968808;
        C[55] = 2130968809;
        C[56] = 2130968810;
        C[57] = 2130968827;
        C[58] = 2130968829;
        C[59] = 2130968839;
        C[60] = 2130968867;
        C[61] = 2130968912;
        C[62] = 2130968917;
        C[63] = 2130968918;
        C[64] = 2130968924;
        C[65] = 2130968929;
        C[66] = 2130968947;
        C[67] = 2130968948;
        C[68] = 2130968952;
        C[69] = 2130968953;
        C[70] = 2130968955;
        C[71] = 2130969082;
        C[72] = 2130969101;
        C[73] = 2130969237;
        C[74] = 2130969238;
        C[75] = 2130969239;
        C[76] = 2130969240;
        C[77] = 2130969243;
        C[78] = 2130969244;
        C[79] = 2130969245;
        C[80] = 2130969246;
        C[81] = 2130969247;
        C[82] = 2130969248;
        C[83] = 2130969249;
        C[84] = 2130969250;
        C[85] = 2130969251;
        C[86] = 2130969380;
        C[87] = 2130969381;
        C[88] = 2130969382;
        C[89] = 2130969404;
        C[90] = 2130969406;
        C[91] = 2130969432;
        C[92] = 2130969434;
        C[93] = 2130969435;
        C[94] = 2130969436;
        C[95] = 2130969461;
        C[96] = 2130969467;
        C[97] = 2130969469;
        C[98] = 2130969470;
        C[99] = 2130969530;
        C[100] = 2130969531;
        C[101] = 2130969583;
        C[102] = 2130969642;
        C[103] = 2130969644;
        C[104] = 2130969645;
        C[105] = 2130969646;
        C[106] = 2130969648;
        C[107] = 2130969649;
        C[108] = 2130969650;
        C[109] = 2130969651;
        C[110] = 2130969662;
        C[111] = 2130969663;
        C[112] = 2130969719;
        C[113] = 2130969720;
        C[114] = 2130969722;
        C[115] = 2130969723;
        C[116] = 2130969758;
        C[117] = 2130969775;
        C[118] = 2130969776;
        C[119] = 2130969777;
        C[120] = 2130969778;
        C[121] = 2130969779;
        C[122] = 2130969780;
        C[123] = 2130969781;
        C[124] = 2130969782;
        C[125] = 2130969783;
        C[126] = 2130969784;
        styleable_C = C;

        // Twelve ascending slots. D[3] to D[5] are consecutive (2130968663 to 665), D[6] and D[7]
        // are a consecutive pair, and D[10], D[11] end with 2130969756 and 757.
        int[] D = new int[12];
        D[0] = 2130968650;
        D[1] = 2130968660;
        D[2] = 2130968661;
        D[3] = 2130968663;
        D[4] = 2130968664;
        D[5] = 2130968665;
        D[6] = 2130969084;
        D[7] = 2130969085;
        D[8] = 2130969295;
        D[9] = 2130969359;
        D[10] = 2130969756;
        D[11] = 2130969757;
        styleable_D = D;

        // Nine slots. Q[0] = 16843065 is the only value below 2130968000, and the rest rise to
        // Q[8] = 2130969736.
        int[] Q = new int[9];
        Q[0] = 16843065;
        Q[1] = 2130969073;
        Q[2] = 2130969108;
        Q[3] = 2130969308;
        Q[4] = 2130969481;
        Q[5] = 2130969483;
        Q[6] = 2130969731;
        Q[7] = 2130969734;
        Q[8] = 2130969736;
        styleable_Q = Q;

        // R[9] to R[11] (2130969373, 375, 376) are the same values as U2[0] to U2[2] and T[13] to
        // T[15]. R[2] to R[6] are five consecutive values, 2130969000 to 2130969004.
        int[] R = new int[12];
        R[0] = 2130968658;
        R[1] = 2130968956;
        R[2] = 2130969000;
        R[3] = 2130969001;
        R[4] = 2130969002;
        R[5] = 2130969003;
        R[6] = 2130969004;
        R[7] = 2130969076;
        R[8] = 2130969351;
        R[9] = 2130969373;
        R[10] = 2130969375;
        R[11] = 2130969376;
        styleable_R = R;

        // S[0] = 16843072 recurs at n0[1], Y1[12], Z1[17], b2[12], J8[1] and K8[5].
        int[] S = new int[2];
        S[0] = 16843072;
        S[1] = 2130969124;
        styleable_S = S;

        // 19 slots. T[13] to T[16] hold exactly the four values of U2 in the same order, and
        // T[17], T[18] hold the two values of w4. T[4] to T[8] are five consecutive values,
        // 2130968672 to 2130968676.
        int[] T = new int[19];
        T[0] = 16843039;
        T[1] = 16843040;
        T[2] = 16843840;
        T[3] = 2130968658;
        T[4] = 2130968672;
        T[5] = 2130968673;
        T[6] = 2130968674;
        T[7] = 2130968675;
        T[8] = 2130968676;
        T[9] = 2130968678;
        T[10] = 2130968679;
        T[11] = 2130968680;
        T[12] = 2130969062;
        T[13] = 2130969373;
        T[14] = 2130969375;
        T[15] = 2130969376;
        T[16] = 2130969379;
        T[17] = 2130969474;
        T[18] = 2130969477;
        styleable_T = T;

        // Single-slot table holding 2130968625; no other table here repeats that value.
        int[] m0 = new int[1];
        m0[0] = 2130968625;
        styleable_m0 = m0;

        // 13 slots. n0[8] to n0[12] (2130968858, 859, 861, 862, 864) all appear in f6[0] to f6[6],
        // which also holds 860 and 863; n0 lacks those two.
        int[] n0 = new int[13];
        n0[0] = 16843071;
        n0[1] = 16843072;
        n0[2] = 2130968716;
        n0[3] = 2130968717;
        n0[4] = 2130968718;
        n0[5] = 2130968720;
        n0[6] = 2130968721;
        n0[7] = 2130968722;
        n0[8] = 2130968858;
        n0[9] = 2130968859;
        n0[10] = 2130968861;
        n0[11] = 2130968862;
        n0[12] = 2130968864;
        styleable_n0 = n0;

        // 42 slots (indices 0 to 41). p0[37] and p0[38] are the pair 2130969474, 2130969477, which
        // many tables share. p0[25] to p0[31] are seven consecutive values, 2130968783 to
        // 2130968789.
        int[] p0 = new int[42];
        p0[0] = 16842804;
        p0[1] = 16842901;
        p0[2] = 16842904;
        p0[3] = 16842923;
        p0[4] = 16843039;
        p0[5] = 16843087;
        p0[6] = 16843237;
        p0[7] = 2130968742;
        p0[8] = 2130968743;
        p0[9] = 2130968746;
        p0[10] = 2130968747;
        p0[11] = 2130968749;
        p0[12] = 2130968750;
        p0[13] = 2130968751;
        p0[14] = 2130968753;
        p0[15] = 2130968754;
        p0[16] = 2130968755;
        p0[17] = 2130968756;
        p0[18] = 2130968757;
        p0[19] = 2130968758;
        p0[20] = 2130968759;
        p0[21] = 2130968764;
        p0[22] = 2130968765;
        p0[23] = 2130968766;
        p0[24] = 2130968768;
        p0[25] = 2130968783;
        p0[26] = 2130968784;
        p0[27] = 2130968785;
        p0[28] = 2130968786;
        p0[29] = 2130968787;
        p0[30] = 2130968788;
        p0[31] = 2130968789;
        p0[32] = 2130968972;
        p0[33] = 2130969074;
        p0[34] = 2130969088;
        p0[35] = 2130969093;
        p0[36] = 2130969447;
        p0[37] = 2130969474;
        p0[38] = 2130969477;
        p0[39] = 2130969485;
        p0[40] = 2130969664;
        p0[41] = 2130969679;
        styleable_p0 = p0;

        // Seven slots. f1[4] and f1[6] equal H3[1] and H3[2], but f1[0] is 2130968741 where H3[0]
        // is 2130968740, so the two tables differ at their start.
        int[] f1 = new int[7];
        f1[0] = 2130968741;
        f1[1] = 2130968760;
        f1[2] = 2130968761;
        f1[3] = 2130968762;
        f1[4] = 2130969471;
        f1[5] = 2130969492;
        f1[6] = 2130969494;
        styleable_f1 = f1;

        // Three slots, 2130969109, 111 and 112. The skipped 110 sits at d3[1].
        int[] n1 = new int[3];
        n1[0] = 2130969109;
        n1[1] = 2130969111;
        n1[2] = 2130969112;
        styleable_n1 = n1;

        int[] o1 = new int[2];
        o1[0] = 2130968779;
        o1[1] = 2130968782;
        styleable_o1 = o1;

        // r1[1] = 2130969283 is the single value of styleable_K5, and r1[2] = 2130969472 appears
        // in no other table here.
        int[] r1 = new int[3];
        r1[0] = 2130968780;
        r1[1] = 2130969283;
        r1[2] = 2130969472;
        styleable_r1 = r1;

        // 23 slots. v1[4] to v1[11] are eight consecutive values, 2130968985 to 2130968992. v1[18]
        // = 2130969704 also appears at a[27] and J8[21].
        int[] v1 = new int[23];
        v1[0] = 2130968794;
        v1[1] = 2130968795;
        v1[2] = 2130968796;
        v1[3] = 2130968865;
        v1[4] = 2130968985;
        v1[5] = 2130968986;
        v1[6] = 2130968987;
        v1[7] = 2130968988;
        v1[8] = 2130968989;
        v1[9] = 2130968990;
        v1[10] = 2130968991;
        v1[11] = 2130968992;
        v1[12] = 2130968999;
        v1[13] = 2130969057;
        v1[14] = 2130969298;
        v1[15] = 2130969453;
        v1[16] = 2130969455;
        v1[17] = 2130969558;
        v1[18] = 2130969704;
        v1[19] = 2130969706;
        v1[20] = 2130969707;
        v1[21] = 2130969714;
        v1[22] = 2130969718;
        styleable_v1 = v1;

        // Two consecutive values, 2130969165 and 166.
        int[] T1 = new int[2];
        T1[0] = 2130969165;
        T1[1] = 2130969166;
        styleable_T1 = T1;

        // W1[0] = 16843173 is also S2[0] and V4[2]. W1[1] = 16843551 opens V2, W2 and Y2 and
        // recurs at J5[1], Y1[13] and b2[15].
        int[] W1 = new int[5];
        W1[0] = 16843173;
        W1[1] = 16843551;
        W1[2] = 16844359;
        W1[3] = 2130968626;
        W1[4] = 2130969153;
        styleable_W1 = W1;

        // Four slots. X1[2] = 2130968714 is also the first value of p4 and of t4.
        int[] X1 = new int[4];
        X1[0] = 16843015;
        X1[1] = 2130968708;
        X1[2] = 2130968714;
        X1[3] = 2130968715;
        styleable_X1 = X1;

        // 124 slots (indices 0 to 123). Y1[55] to Y1[100] are 46 consecutive values, 2130969167 to
        // 2130969212 (1212 − 1167 + 1 = 46, matching 100 − 55 + 1). Y1[101] then jumps to 1214,
        // skipping 1213, which d2[4] holds.
        int[] Y1 = new int[124];
        Y1[0] = 16842948;
        Y1[1] = 16842960;
        Y1[2] = 16842972;
        Y1[3] = 16842996;
        Y1[4] = 16842997;
        Y1[5] = 16842999;
        Y1[6] = 16843000;
        Y1[7] = 16843001;
        Y1[8] = 16843002;
        Y1[9] = 16843039;
        Y1[10] = 16843040;
        Y1[11] = 16843071;
        Y1[12] = 16843072;
        Y1[13] = 16843551;
        Y1[14] = 16843552;
        Y1[15] = 16843553;
        Y1[16] = 16843554;
        Y1[17] = 16843555;
        Y1[18] = 16843556;
        Y1[19] = 16843557;
        Y1[20] = 16843558;
        Y1[21] = 16843559;
        Y1[22] = 16843560;
        Y1[23] = 16843701;
        Y1[24] = 16843702;
        Y1[25] = 16843770;
        Y1[26] = 16843840;
        Y1[27] = 2130968630;
        Y1[28] = 2130968631;
        Y1[29] = 2130968667;
        Y1[30] = 2130968668;
        Y1[31] = 2130968669;
        Y1[32] = 2130968734;
        Y1[33] = 2130968847;
        Y1[34] = 2130968848;
        Y1[35] = 2130968934;
        Y1[36] = 2130969026;
        Y1[37] = 2130969027;
        Y1[38] = 2130969028;
        Y1[39] = 2130969029;
        Y1[40] = 2130969030;
        Y1[41] = 2130969031;
        Y1[42] = 2130969032;
        Y1[43] = 2130969033;
        Y1[44] = 2130969034;
        Y1[45] = 2130969035;
        Y1[46] = 2130969036;
        Y1[47] = 2130969037;
        Y1[48] = 2130969038;
        Y1[49] = 2130969040;
        Y1[50] = 2130969041;
        Y1[51] = 2130969042;
        Y1[52] = 2130969043;
        Y1[53] = 2130969044;
        Y1[54] = 2130969064;
        Y1[55] = 2130969167;
        Y1[56] = 2130969168;
        Y1[57] = 2130969169;
        Y1[58] = 2130969170;
        Y1[59] = 2130969171;
        Y1[60] = 2130969172;
        Y1[61] = 2130969173;
        Y1[62] = 2130969174;
        Y1[63] = 2130969175;
        Y1[64] = 2130969176;
        Y1[65] = 2130969177;
        Y1[66] = 2130969178;
        Y1[67] = 2130969179;
        Y1[68] = 2130969180;
        Y1[69] = 2130969181;
        Y1[70] = 2130969182;
        Y1[71] = 2130969183;
        Y1[72] = 2130969184;
        Y1[73] = 2130969185;
        Y1[74] = 2130969186;
        Y1[75] = 2130969187;
        Y1[76] = 2130969188;
        Y1[77] = 2130969189;
        Y1[78] = 2130969190;
        Y1[79] = 2130969191;
        Y1[80] = 2130969192;
        Y1[81] = 2130969193;
        Y1[82] = 2130969194;
        Y1[83] = 2130969195;
        Y1[84] = 2130969196;
        Y1[85] = 2130969197;
        Y1[86] = 2130969198;
        Y1[87] = 2130969199;
        Y1[88] = 2130969200;
        Y1[89] = 2130969201;
        Y1[90] = 2130969202;
        Y1[91] = 2130969203;
        Y1[92] = 2130969204;
        Y1[93] = 2130969205;
        Y1[94] = 2130969206;
        Y1[95] = 2130969207;
        Y1[96] = 2130969208;
        Y1[97] = 2130969209;
        Y1[98] = 2130969210;
        Y1[99] = 2130969211;
        Y1[100] = 2130969212;
        Y1[101] = 2130969214;
        Y1[102] = 2130969215;
        Y1[103] = 2130969216;
        Y1[104] = 2130969217;
        Y1[105] = 2130969218;
        Y1[106] = 2130969219;
        Y1[107] = 2130969220;
        Y1[108] = 2130969221;
        Y1[109] = 2130969222;
        Y1[110] = 2130969225;
        Y1[111] = 2130969230;
        Y1[112] = 2130969342;
        Y1[113] = 2130969343;
        Y1[114] = 2130969388;
        Y1[115] = 2130969396;
        Y1[116] = 2130969402;
        Y1[117] = 2130969426;
        Y1[118] = 2130969427;
        Y1[119] = 2130969428;
        Y1[120] = 2130969739;
        Y1[121] = 2130969741;
        Y1[122] = 2130969743;
        Y1[123] = 2130969763;
        styleable_Y1 = Y1;

        // 115 slots. Z1[57] to Z1[102] hold the same 46-value run as Y1[55] to Y1[100], shifted by
        // two places. Z1[56] = 2130969159 and Z1[113] = 2130969226 are two values Y1 lacks. Z1
        // ends at 2130969230, while Y1 goes on to 2130969763.
        int[] Z1 = new int[115];
        Z1[0] = 16842948;
        Z1[1] = 16842965;
        Z1[2] = 16842966;
        Z1[3] = 16842967;
        Z1[4] = 16842968;
        Z1[5] = 16842969;
        Z1[6] = 16842972;
        Z1[7] = 16842996;
        Z1[8] = 16842997;
        Z1[9] = 16842998;
        Z1[10] = 16842999;
        Z1[11] = 16843000;
        Z1[12] = 16843001;
        Z1[13] = 16843002;
        Z1[14] = 16843039;
        Z1[15] = 16843040;
        Z1[16] = 16843071;
        Z1[17] = 16843072;
        Z1[18] = 16843699;
        Z1[19] = 16843700;
        Z1[20] = 16843701;
        Z1[21] = 16843702;
        Z1[22] = 16843840;
        Z1[23] = 16844091;
        Z1[24] = 16844092;
        Z1[25] = 2130968667;
        Z1[26] = 2130968668;
        Z1[27] = 2130968669;
        Z1[28] = 2130968734;
        Z1[29] = 2130968771;
        Z1[30] = 2130968772;
        Z1[31] = 2130968773;
        Z1[32] = 2130968774;
        Z1[33] = 2130968775;
        Z1[34] = 2130968844;
        Z1[35] = 2130968847;
        Z1[36] = 2130968848;
        Z1[37] = 2130969026;
        Z1[38] = 2130969027;
        Z1[39] = 2130969028;
        Z1[40] = 2130969029;
        Z1[41] = 2130969030;
        Z1[42] = 2130969031;
        Z1[43] = 2130969032;
        Z1[44] = 2130969033;
        Z1[45] = 2130969034;
        Z1[46] = 2130969035;
        Z1[47] = 2130969036;
        Z1[48] = 2130969037;
        Z1[49] = 2130969038;
        Z1[50] = 2130969040;
        Z1[51] = 2130969041;
        Z1[52] = 2130969042;
        Z1[53] = 2130969043;
        Z1[54] = 2130969044;
        Z1[55] = 2130969064;
        Z1[56] = 2130969159;
        Z1[57] = 2130969167;
        Z1[58] = 2130969168;
        Z1[59] = 2130969169;
        Z1[60] = 2130969170;
        Z1[61] = 2130969171;
        Z1[62] = 2130969172;
        Z1[63] = 2130969173;
        Z1[64] = 2130969174;
        Z1[65] = 2130969175;
        Z1[66] = 2130969176;
        Z1[67] = 2130969177;
        Z1[68] = 2130969178;
        Z1[69] = 2130969179;
        Z1[70] = 2130969180;
        Z1[71] = 2130969181;
        Z1[72] = 2130969182;
        Z1[73] = 2130969183;
        Z1[74] = 2130969184;
        Z1[75] = 2130969185;
        Z1[76] = 2130969186;
        Z1[77] = 2130969187;
        Z1[78] = 2130969188;
        Z1[79] = 2130969189;
        Z1[80] = 2130969190;
        Z1[81] = 2130969191;
        Z1[82] = 2130969192;
        Z1[83] = 2130969193;
        Z1[84] = 2130969194;
        Z1[85] = 2130969195;
        Z1[86] = 2130969196;
        Z1[87] = 2130969197;
        Z1[88] = 2130969198;
        Z1[89] = 2130969199;
        Z1[90] = 2130969200;
        Z1[91] = 2130969201;
        Z1[92] = 2130969202;
        Z1[93] = 2130969203;
        Z1[94] = 2130969204;
        Z1[95] = 2130969205;
        Z1[96] = 2130969206;
        Z1[97] = 2130969207;
        Z1[98] = 2130969208;
        Z1[99] = 2130969209;
        Z1[100] = 2130969210;
        Z1[101] = 2130969211;
        Z1[102] = 2130969212;
        Z1[103] = 2130969214;
        Z1[104] = 2130969215;
        Z1[105] = 2130969216;
        Z1[106] = 2130969217;
        Z1[107] = 2130969218;
        Z1[108] = 2130969219;
        Z1[109] = 2130969220;
        Z1[110] = 2130969221;
        Z1[111] = 2130969222;
        Z1[112] = 2130969225;
        Z1[113] = 2130969226;
        Z1[114] = 2130969230;
        styleable_Z1 = Z1;

        // Two slots, 2130968850 and 2130969401; neither recurs in another table.
        int[] a2 = new int[2];
        a2[0] = 2130968850;
        a2[1] = 2130969401;
        styleable_a2 = a2;

        // 122 slots. Compared with Y1's 124, b2 lacks six of Y1's values (2130969185, 208, 426,
        // 427, 739, 763) and adds four (16843189, 16843190, 2130968843, 2130968911): 124 − 6 + 4 =
        // 122. Every other value appears in both, in the same order.
        int[] b2 = new int[122];
        b2[0] = 16842948;
        b2[1] = 16842960;
        b2[2] = 16842972;
        b2[3] = 16842996;
        b2[4] = 16842997;
        b2[5] = 16842999;
        b2[6] = 16843000;
        b2[7] = 16843001;
        b2[8] = 16843002;
        b2[9] = 16843039;
        b2[10] = 16843040;
        b2[11] = 16843071;
        b2[12] = 16843072;
        b2[13] = 16843189;
        b2[14] = 16843190;
        b2[15] = 16843551;
        b2[16] = 16843552;
        b2[17] = 16843553;
        b2[18] = 16843554;
        b2[19] = 16843555;
        b2[20] = 16843556;
        b2[21] = 16843557;
        b2[22] = 16843558;
        b2[23] = 16843559;
        b2[24] = 16843560;
        b2[25] = 16843701;
        b2[26] = 16843702;
        b2[27] = 16843770;
        b2[28] = 16843840;
        b2[29] = 2130968630;
        b2[30] = 2130968631;
        b2[31] = 2130968667;
        b2[32] = 2130968668;
        b2[33] = 2130968669;
        b2[34] = 2130968734;
        b2[35] = 2130968843;
        b2[36] = 2130968847;
        b2[37] = 2130968848;
        b2[38] = 2130968911;
        b2[39] = 2130968934;
        b2[40] = 2130969026;
        b2[41] = 2130969027;
        b2[42] = 2130969028;
        b2[43] = 2130969029;
        b2[44] = 2130969030;
        b2[45] = 2130969031;
        b2[46] = 2130969032;
        b2[47] = 2130969033;
        b2[48] = 2130969034;
        b2[49] = 2130969035;
        b2[50] = 2130969036;
        b2[51] = 2130969037;
        b2[52] = 2130969038;
        b2[53] = 2130969040;
        b2[54] = 2130969041;
        b2[55] = 2130969042;
        b2[56] = 2130969043;
        b2[57] = 2130969044;
        b2[58] = 2130969064;
        b2[59] = 2130969167;
        b2[60] = 2130969168;
        b2[61] = 2130969169;
        b2[62] = 2130969170;
        b2[63] = 2130969171;
        b2[64] = 2130969172;
        b2[65] = 2130969173;
        b2[66] = 2130969174;
        b2[67] = 2130969175;
        b2[68] = 2130969176;
        b2[69] = 2130969177;
        b2[70] = 2130969178;
        b2[71] = 2130969179;
        b2[72] = 2130969180;
        b2[73] = 2130969181;
        b2[74] = 2130969182;
        b2[75] = 2130969183;
        b2[76] = 2130969184;
        b2[77] = 2130969186;
        b2[78] = 2130969187;
        b2[79] = 2130969188;
        b2[80] = 2130969189;
        b2[81] = 2130969190;
        b2[82] = 2130969191;
        b2[83] = 2130969192;
        b2[84] = 2130969193;
        b2[85] = 2130969194;
        b2[86] = 2130969195;
        b2[87] = 2130969196;
        b2[88] = 2130969197;
        b2[89] = 2130969198;
        b2[90] = 2130969199;
        b2[91] = 2130969200;
        b2[92] = 2130969201;
        b2[93] = 2130969202;
        b2[94] = 2130969203;
        b2[95] = 2130969204;
        b2[96] = 2130969205;
        b2[97] = 2130969206;
        b2[98] = 2130969207;
        b2[99] = 2130969209;
        b2[100] = 2130969210;
        b2[101] = 2130969211;
        b2[102] = 2130969212;
        b2[103] = 2130969214;
        b2[104] = 2130969215;
        b2[105] = 2130969216;
        b2[106] = 2130969217;
        b2[107] = 2130969218;
        b2[108] = 2130969219;
        b2[109] = 2130969220;
        b2[110] = 2130969221;
        b2[111] = 2130969222;
        b2[112] = 2130969225;
        b2[113] = 2130969230;
        b2[114] = 2130969342;
        b2[115] = 2130969343;
        b2[116] = 2130969388;
        b2[117] = 2130969396;
        b2[118] = 2130969402;
        b2[119] = 2130969428;
        b2[120] = 2130969741;
        b2[121] = 2130969743;
        styleable_b2 = b2;

        // Two slots, 2130969152 and 2130969556.
        int[] c2 = new int[2];
        c2[0] = 2130969152;
        c2[1] = 2130969556;
        styleable_c2 = c2;

        // d2[4] = 2130969213, d2[5] = 2130969223 and d2[6] = 2130969224 are exactly the values
        // that Y1, Z1 and b2 skip between their neighbours 1212/1214 and 1222/1225. d2[1] to d2[3]
        // are three consecutive values.
        int[] d2 = new int[7];
        d2[0] = 16842931;
        d2[1] = 2130969162;
        d2[2] = 2130969163;
        d2[3] = 2130969164;
        d2[4] = 2130969213;
        d2[5] = 2130969223;
        d2[6] = 2130969224;
        styleable_d2 = d2;

        // e2[1] to e2[6] are six consecutive values (2130968890 to 895), then e2[7] to e2[9] (897
        // to 899). The skipped 896 lives at a[9].
        int[] e2 = new int[11];
        e2[0] = 2130968638;
        e2[1] = 2130968890;
        e2[2] = 2130968891;
        e2[3] = 2130968892;
        e2[4] = 2130968893;
        e2[5] = 2130968894;
        e2[6] = 2130968895;
        e2[7] = 2130968897;
        e2[8] = 2130968898;
        e2[9] = 2130968899;
        e2[10] = 2130969304;
        styleable_e2 = e2;

        // Eight ascending slots. f2[0] and f2[1] are consecutive (2130968636, 637).
        int[] f2 = new int[8];
        f2[0] = 2130968636;
        f2[1] = 2130968637;
        f2[2] = 2130968666;
        f2[3] = 2130968802;
        f2[4] = 2130968939;
        f2[5] = 2130969061;
        f2[6] = 2130969529;
        f2[7] = 2130969686;
        styleable_f2 = f2;

        // Its single value, 2130968956, appears in nine other tables: a[12], k[3], R[1], h2[1],
        // q2[4], n3[9], W4[1], Y4[8] and i6[6].
        int[] g2 = new int[1];
        g2[0] = 2130968956;
        styleable_g2 = g2;

        // Six slots. h2[3] = 2130969074 and h2[4] = 2130969485 also occur in q2, at q2[8] and
        // q2[15].
        int[] h2 = new int[6];
        h2[0] = 2130968793;
        h2[1] = 2130968956;
        h2[2] = 2130968993;
        h2[3] = 2130969074;
        h2[4] = 2130969485;
        h2[5] = 2130969490;
        styleable_h2 = h2;

        // n2 holds two consecutive values. G2, built a few lines below, holds only n2[0], as its
        // own one-slot array.
        int[] n2 = new int[2];
        n2[0] = 2130968670;
        n2[1] = 2130968671;
        styleable_n2 = n2;

        // 17 slots. q2[0] = 16842766 also opens M4, g6 and t7 and sits at N4[1]. q2[1] and q2[2]
        // (2130968658, 659) equal P8[1], P8[2], i6[4], i6[5] and n3[6], n3[7].
        int[] q2 = new int[17];
        q2[0] = 16842766;
        q2[1] = 2130968658;
        q2[2] = 2130968659;
        q2[3] = 2130968684;
        q2[4] = 2130968956;
        q2[5] = 2130968972;
        q2[6] = 2130969005;
        q2[7] = 2130969006;
        q2[8] = 2130969074;
        q2[9] = 2130969086;
        q2[10] = 2130969297;
        q2[11] = 2130969422;
        q2[12] = 2130969447;
        q2[13] = 2130969474;
        q2[14] = 2130969477;
        q2[15] = 2130969485;
        q2[16] = 2130969752;
        styleable_q2 = q2;

        // Single slot equal to n2[0]. Each is a separate array, so changing one does not affect
        // the other.
        int[] G2 = new int[1];
        G2[0] = 2130968670;
        styleable_G2 = G2;

        int[] I2 = new int[2];
        I2[0] = 2130969141;
        I2[1] = 2130969235;
        styleable_I2 = I2;

        // Seven consecutive values, 2130969047 to 2130969053. The neighbouring numbers lie
        // elsewhere: 2130969045 at M2[5], 2130969046 at B[16], and 2130969054 to 056 at M2[6] to
        // M2[8].
        int[] L2 = new int[7];
        L2[0] = 2130969047;
        L2[1] = 2130969048;
        L2[2] = 2130969049;
        L2[3] = 2130969050;
        L2[4] = 2130969051;
        L2[5] = 2130969052;
        L2[6] = 2130969053;
        styleable_L2 = L2;

        // Ten slots. M2[0] to M2[4] are below 2130968000 and M2[5] to M2[9] above. M2[7] =
        // 2130969055 is also B[17] and d7[13].
        int[] M2 = new int[10];
        M2[0] = 16844082;
        M2[1] = 16844083;
        M2[2] = 16844095;
        M2[3] = 16844143;
        M2[4] = 16844144;
        M2[5] = 2130969045;
        M2[6] = 2130969054;
        M2[7] = 2130969055;
        M2[8] = 2130969056;
        M2[9] = 2130969748;
        styleable_M2 = M2;

        // Three slots. N2[2] = 2130969058 follows directly on M2[8] = 2130969056 except for one
        // skipped number.
        int[] N2 = new int[3];
        N2[0] = 16843017;
        N2[1] = 16843264;
        N2[2] = 2130969058;
        styleable_N2 = N2;

        // Twelve slots, all below 2130968000. R2[8] to R2[11] are four consecutive values,
        // 16844048 to 16844051.
        int[] R2 = new int[12];
        R2[0] = 16843165;
        R2[1] = 16843166;
        R2[2] = 16843169;
        R2[3] = 16843170;
        R2[4] = 16843171;
        R2[5] = 16843172;
        R2[6] = 16843265;
        R2[7] = 16843275;
        R2[8] = 16844048;
        R2[9] = 16844049;
        R2[10] = 16844050;
        R2[11] = 16844051;
        styleable_R2 = R2;

        // S2[0] = 16843173 matches W1[0] and V4[2]. S2[1] = 16844052 is one above R2's last value.
        int[] S2 = new int[2];
        S2[0] = 16843173;
        S2[1] = 16844052;
        styleable_S2 = S2;

        // 14 slots. T2[5] to T2[8] (2130969102 to 105) and T2[10] to T2[12] (2130969449 to 451)
        // are two consecutive runs.
        int[] T2 = new int[14];
        T2[0] = 2130968628;
        T2[1] = 2130968681;
        T2[2] = 2130968702;
        T2[3] = 2130968866;
        T2[4] = 2130968886;
        T2[5] = 2130969102;
        T2[6] = 2130969103;
        T2[7] = 2130969104;
        T2[8] = 2130969105;
        T2[9] = 2130969371;
        T2[10] = 2130969449;
        T2[11] = 2130969450;
        T2[12] = 2130969451;
        T2[13] = 2130969767;
        styleable_T2 = T2;

        // Same four values, in the same order, as T[13] to T[16]. The first three also match R[9]
        // to R[11].
        int[] U2 = new int[4];
        U2[0] = 2130969373;
        U2[1] = 2130969375;
        U2[2] = 2130969376;
        U2[3] = 2130969379;
        styleable_U2 = U2;

        // 19 slots. V2[0] to V2[9] are ten consecutive values, 16843551 to 16843560. L8[0] to
        // L8[10] repeat V2[1] to V2[11] exactly.
        int[] V2 = new int[19];
        V2[0] = 16843551;
        V2[1] = 16843552;
        V2[2] = 16843553;
        V2[3] = 16843554;
        V2[4] = 16843555;
        V2[5] = 16843556;
        V2[6] = 16843557;
        V2[7] = 16843558;
        V2[8] = 16843559;
        V2[9] = 16843560;
        V2[10] = 16843770;
        V2[11] = 16843840;
        V2[12] = 2130968889;
        V2[13] = 2130969060;
        V2[14] = 2130969342;
        V2[15] = 2130969344;
        V2[16] = 2130969739;
        V2[17] = 2130969741;
        V2[18] = 2130969743;
        styleable_V2 = V2;

        // W2 and Y2 both have 21 slots, and their first 16 slots are identical. They differ only
        // in the last five: W2[16] to W2[20] hold 2130969769 to 773, while Y2[16] to Y2[20] hold
        // 2130969768 to 772, one lower each.
        int[] W2 = new int[21];
        W2[0] = 16843551;
        W2[1] = 16843554;
        W2[2] = 16843555;
        W2[3] = 16843556;
        W2[4] = 16843557;
        W2[5] = 16843558;
        W2[6] = 16843559;
        W2[7] = 16843560;
        W2[8] = 16843770;
        W2[9] = 16843840;
        W2[10] = 2130968889;
        W2[11] = 2130969060;
        W2[12] = 2130969342;
        W2[13] = 2130969344;
        W2[14] = 2130969741;
        W2[15] = 2130969743;
        W2[16] = 2130969769;
        W2[17] = 2130969770;
        W2[18] = 2130969771;
        W2[19] = 2130969772;
        W2[20] = 2130969773;
        styleable_W2 = W2;

        // Twelve slots. X2[6] to X2[9] are four consecutive values, 2130969390 to 393.
        int[] X2 = new int[12];
        X2[0] = 2130968889;
        X2[1] = 2130968934;
        X2[2] = 2130969060;
        X2[3] = 2130969150;
        X2[4] = 2130969344;
        X2[5] = 2130969388;
        X2[6] = 2130969390;
        X2[7] = 2130969391;
        X2[8] = 2130969392;
        X2[9] = 2130969393;
        X2[10] = 2130969495;
        X2[11] = 2130969741;
        styleable_X2 = X2;

        // Y2 matches W2 through index 15. Its tail starts one lower (2130969768), so a reader that
        // indexes past 15 gets different numbers from the two tables.
        int[] Y2 = new int[21];
        Y2[0] = 16843551;
        Y2[1] = 16843554;
        Y2[2] = 16843555;
        Y2[3] = 16843556;
        Y2[4] = 16843557;
        Y2[5] = 16843558;
        Y2[6] = 16843559;
        Y2[7] = 16843560;
        Y2[8] = 16843770;
        Y2[9] = 16843840;
        Y2[10] = 2130968889;
        Y2[11] = 2130969060;
        Y2[12] = 2130969342;
        Y2[13] = 2130969344;
        Y2[14] = 2130969741;
        Y2[15] = 2130969743;
        Y2[16] = 2130969768;
        Y2[17] = 2130969769;
        Y2[18] = 2130969770;
        Y2[19] = 2130969771;
        Y2[20] = 2130969772;
        styleable_Y2 = Y2;

        // 13 slots. Z2[7] to Z2[9] (2130969745 to 747) and Z2[10] to Z2[12] (2130969760 to 762)
        // are two consecutive runs.
        int[] Z2 = new int[13];
        Z2[0] = 2130969060;
        Z2[1] = 2130969344;
        Z2[2] = 2130969345;
        Z2[3] = 2130969346;
        Z2[4] = 2130969361;
        Z2[5] = 2130969363;
        Z2[6] = 2130969364;
        Z2[7] = 2130969745;
        Z2[8] = 2130969746;
        Z2[9] = 2130969747;
        Z2[10] = 2130969760;
        Z2[11] = 2130969761;
        Z2[12] = 2130969762;
        styleable_Z2 = Z2;

        // 76 slots. a3[16] to a3[49] are the 34 consecutive values 2130969167 to 2130969200, and
        // a3[50] jumps to 1202. The skipped 1201 is held at J5[2].
        int[] a3 = new int[76];
        a3[0] = 16842948;
        a3[1] = 16842996;
        a3[2] = 16842997;
        a3[3] = 16842999;
        a3[4] = 16843000;
        a3[5] = 16843001;
        a3[6] = 16843002;
        a3[7] = 16843701;
        a3[8] = 16843702;
        a3[9] = 2130968667;
        a3[10] = 2130968668;
        a3[11] = 2130968669;
        a3[12] = 2130968734;
        a3[13] = 2130968847;
        a3[14] = 2130968848;
        a3[15] = 2130969064;
        a3[16] = 2130969167;
        a3[17] = 2130969168;
        a3[18] = 2130969169;
        a3[19] = 2130969170;
        a3[20] = 2130969171;
        a3[21] = 2130969172;
        a3[22] = 2130969173;
        a3[23] = 2130969174;
        a3[24] = 2130969175;
        a3[25] = 2130969176;
        a3[26] = 2130969177;
        a3[27] = 2130969178;
        a3[28] = 2130969179;
        a3[29] = 2130969180;
        a3[30] = 2130969181;
        a3[31] = 2130969182;
        a3[32] = 2130969183;
        a3[33] = 2130969184;
        a3[34] = 2130969185;
        a3[35] = 2130969186;
        a3[36] = 2130969187;
        a3[37] = 2130969188;
        a3[38] = 2130969189;
        a3[39] = 2130969190;
        a3[40] = 2130969191;
        a3[41] = 2130969192;
        a3[42] = 2130969193;
        a3[43] = 2130969194;
        a3[44] = 2130969195;
        a3[45] = 2130969196;
        a3[46] = 2130969197;
        a3[47] = 2130969198;
        a3[48] = 2130969199;
        a3[49] = 2130969200;
        a3[50] = 2130969202;
        a3[51] = 2130969203;
        a3[52] = 2130969204;
        a3[53] = 2130969205;
        a3[54] = 2130969206;
        a3[55] = 2130969207;
        a3[56] = 2130969208;
        a3[57] = 2130969209;
        a3[58] = 2130969210;
        a3[59] = 2130969211;
        a3[60] = 2130969212;
        a3[61] = 2130969214;
        a3[62] = 2130969215;
        a3[63] = 2130969216;
        a3[64] = 2130969217;
        a3[65] = 2130969218;
        a3[66] = 2130969219;
        a3[67] = 2130969220;
        a3[68] = 2130969221;
        a3[69] = 2130969222;
        a3[70] = 2130969225;
        a3[71] = 2130969230;
        a3[72] = 2130969296;
        a3[73] = 2130969300;
        a3[74] = 2130969307;
        a3[75] = 2130969311;
        styleable_a3 = a3;

        // Nine slots. b3[0] = 16842927 is also J8[0], and b3[2] to b3[4] are three consecutive
        // values.
        int[] b3 = new int[9];
        b3[0] = 16842927;
        b3[1] = 16842948;
        b3[2] = 16843046;
        b3[3] = 16843047;
        b3[4] = 16843048;
        b3[5] = 2130968922;
        b3[6] = 2130968927;
        b3[7] = 2130969301;
        b3[8] = 2130969484;
        styleable_b3 = b3;

        // Four slots. c3[0] matches the single value of styleable_b, and c3[1], c3[2] are a
        // consecutive pair.
        int[] c3 = new int[4];
        c3[0] = 16842931;
        c3[1] = 16842996;
        c3[2] = 16842997;
        c3[3] = 16843137;
        styleable_c3 = c3;

        // Two slots, 2130969106 and 110, both between values held by T2 and n1.
        int[] d3 = new int[2];
        d3[0] = 2130969106;
        d3[1] = 2130969110;
        styleable_d3 = d3;

        // Two consecutive values, 16843436 and 437.
        int[] e3 = new int[2];
        e3[0] = 16843436;
        e3[1] = 16843437;
        styleable_e3 = e3;

        // Four consecutive values, 2130968651 to 654.
        int[] f3 = new int[4];
        f3[0] = 2130968651;
        f3[1] = 2130968652;
        f3[2] = 2130968653;
        f3[3] = 2130968654;
        styleable_f3 = f3;

        // Six consecutive values, 2130969255 to 260, one per index, so k3[i] = 2130969255 + i for
        // i from 0 to 5.
        int[] k3 = new int[6];
        k3[0] = 2130969255;
        k3[1] = 2130969256;
        k3[2] = 2130969257;
        k3[3] = 2130969258;
        k3[4] = 2130969259;
        k3[5] = 2130969260;
        styleable_k3 = k3;

        // Single slot. 16843296 also appears at T5[2].
        int[] l3 = new int[1];
        l3[0] = 16843296;
        styleable_l3 = l3;

        // 21 slots. n3[1] to n3[4] equal U3[0] to U3[3] (16843191 to 194). n3[8] = 2130968874 is
        // the value U5 skips. n3[19], n3[20] equal f4[10], f4[11] and f6[9], f6[10].
        int[] n3 = new int[21];
        n3[0] = 16842964;
        n3[1] = 16843191;
        n3[2] = 16843192;
        n3[3] = 16843193;
        n3[4] = 16843194;
        n3[5] = 16843237;
        n3[6] = 2130968658;
        n3[7] = 2130968659;
        n3[8] = 2130968874;
        n3[9] = 2130968956;
        n3[10] = 2130969087;
        n3[11] = 2130969089;
        n3[12] = 2130969090;
        n3[13] = 2130969091;
        n3[14] = 2130969094;
        n3[15] = 2130969095;
        n3[16] = 2130969447;
        n3[17] = 2130969474;
        n3[18] = 2130969477;
        n3[19] = 2130969559;
        n3[20] = 2130969560;
        styleable_n3 = n3;

    }

    static {
        // This block runs right after the first, in the same class initialization, and assigns the
        // remaining 64 fields. Its locals are in a separate scope from the first block's, but
        // within one block each local name can be declared only once. H3 repeats f1[4] and f1[6]
        // after its own first value.
        int[] H3 = new int[3];
        H3[0] = 2130968740;
        H3[1] = 2130969471;
        H3[2] = 2130969494;
        styleable_H3 = H3;

        // Ten slots. L3[1] to L3[4] (2130968900 to 903) and L3[7] to L3[9] (2130969785 to 787) are
        // consecutive runs. The second run starts right after C's last value, 784.
        int[] L3 = new int[10];
        L3[0] = 16843277;
        L3[1] = 2130968900;
        L3[2] = 2130968901;
        L3[3] = 2130968902;
        L3[4] = 2130968903;
        L3[5] = 2130969358;
        L3[6] = 2130969433;
        L3[7] = 2130969785;
        L3[8] = 2130969786;
        L3[9] = 2130969787;
        styleable_L3 = L3;

        // Ten slots. U3[0] to U3[3] repeat n3[1] to n3[4], and U3[5], U3[6] are a consecutive
        // pair.
        int[] U3 = new int[10];
        U3[0] = 16843191;
        U3[1] = 16843192;
        U3[2] = 16843193;
        U3[3] = 16843194;
        U3[4] = 2130969122;
        U3[5] = 2130969134;
        U3[6] = 2130969135;
        U3[7] = 2130969142;
        U3[8] = 2130969143;
        U3[9] = 2130969147;
        styleable_U3 = U3;

        // Twelve slots. f4[9] = 2130969553 fills the gap left in styleable_t, and f4[10], f4[11]
        // match the tail of n3.
        int[] f4 = new int[12];
        f4[0] = 16843237;
        f4[1] = 2130968719;
        f4[2] = 2130968742;
        f4[3] = 2130968744;
        f4[4] = 2130968745;
        f4[5] = 2130968746;
        f4[6] = 2130969447;
        f4[7] = 2130969474;
        f4[8] = 2130969477;
        f4[9] = 2130969553;
        f4[10] = 2130969559;
        f4[11] = 2130969560;
        styleable_f4 = f4;

        // p4 and t4, built just below, hold the same two values but are separate arrays, so an
        // edit to one does not carry over. p4[1] = 2130969753 is also the single value of x6.
        int[] p4 = new int[2];
        p4[0] = 2130968714;
        p4[1] = 2130969753;
        styleable_p4 = p4;

        // Four slots. s4[1] and s4[2] (2130968925, 926) also appear at Y4[5] and Y4[6].
        int[] s4 = new int[4];
        s4[0] = 2130968923;
        s4[1] = 2130968925;
        s4[2] = 2130968926;
        s4[3] = 2130968928;
        styleable_s4 = s4;

        int[] t4 = new int[2];
        t4[0] = 2130968714;
        t4[1] = 2130969753;
        styleable_t4 = t4;

        // This pair, 2130969474 then 2130969477, also appears as two adjacent entries in T, p0,
        // q2, n3, f4, Y4, f6 and t7. V4[4] holds only the first of the two.
        int[] w4 = new int[2];
        w4[0] = 2130969474;
        w4[1] = 2130969477;
        styleable_w4 = w4;

        // z4 and D4, built next, share their last two values (16844159, 2130969234). They differ
        // only at index 0: 16843958 in z4, 16842804 in D4.
        int[] z4 = new int[3];
        z4[0] = 16843958;
        z4[1] = 16844159;
        z4[2] = 2130969234;
        styleable_z4 = z4;

        int[] D4 = new int[3];
        D4[0] = 16842804;
        D4[1] = 16844159;
        D4[2] = 2130969234;
        styleable_D4 = D4;

        // Two slots, 2130968781 and 2130969151.
        int[] H4 = new int[2];
        H4[0] = 2130968781;
        H4[1] = 2130969151;
        styleable_H4 = H4;

        // Three slots. I4[0] = 2130969351 is also R[8].
        int[] I4 = new int[3];
        I4[0] = 2130969351;
        I4[1] = 2130969568;
        I4[2] = 2130969705;
        styleable_I4 = I4;

        // Six slots, all below 2130968000. M4[3] to M4[5] are three consecutive values, 16843230
        // to 232.
        int[] M4 = new int[6];
        M4[0] = 16842766;
        M4[1] = 16842960;
        M4[2] = 16843156;
        M4[3] = 16843230;
        M4[4] = 16843231;
        M4[5] = 16843232;
        styleable_M4 = M4;

        // 23 slots. N4[7] to N4[11] are five consecutive values, 16843233 to 237, and N4[13] =
        // 2130968591 is the value C skips.
        int[] N4 = new int[23];
        N4[0] = 16842754;
        N4[1] = 16842766;
        N4[2] = 16842960;
        N4[3] = 16843014;
        N4[4] = 16843156;
        N4[5] = 16843230;
        N4[6] = 16843231;
        N4[7] = 16843233;
        N4[8] = 16843234;
        N4[9] = 16843235;
        N4[10] = 16843236;
        N4[11] = 16843237;
        N4[12] = 16843375;
        N4[13] = 2130968591;
        N4[14] = 2130968611;
        N4[15] = 2130968613;
        N4[16] = 2130968627;
        N4[17] = 2130968851;
        N4[18] = 2130969094;
        N4[19] = 2130969095;
        N4[20] = 2130969360;
        N4[21] = 2130969482;
        N4[22] = 2130969725;
        styleable_N4 = N4;

        // Nine slots. O4[1] to O4[6] are six consecutive values, 16843052 to 057. O4[0] = 16842926
        // is also C[1].
        int[] O4 = new int[9];
        O4[0] = 16842926;
        O4[1] = 16843052;
        O4[2] = 16843053;
        O4[3] = 16843054;
        O4[4] = 16843055;
        O4[5] = 16843056;
        O4[6] = 16843057;
        O4[7] = 2130969421;
        O4[8] = 2130969561;
        styleable_O4 = O4;

        // Six consecutive values, 2130969312 to 317, so P4[i] = 2130969312 + i.
        int[] P4 = new int[6];
        P4[0] = 2130969312;
        P4[1] = 2130969313;
        P4[2] = 2130969314;
        P4[3] = 2130969315;
        P4[4] = 2130969316;
        P4[5] = 2130969317;
        styleable_P4 = P4;

        // Ten slots. Q4[0], Q4[1] match Y1[27], Y1[28], and Q4[6] to Q4[8] (2130969426 to 428)
        // match Y1[117] to Y1[119]. The first two of those are among the values b2 lacks.
        int[] Q4 = new int[10];
        Q4[0] = 2130968630;
        Q4[1] = 2130968631;
        Q4[2] = 2130968934;
        Q4[3] = 2130969341;
        Q4[4] = 2130969343;
        Q4[5] = 2130969388;
        Q4[6] = 2130969426;
        Q4[7] = 2130969427;
        Q4[8] = 2130969428;
        Q4[9] = 2130969741;
        styleable_Q4 = Q4;

        // Two slots, 2130969362 and 365.
        int[] R4 = new int[2];
        R4[0] = 2130969362;
        R4[1] = 2130969365;
        styleable_R4 = R4;

        // Six slots. S4[2] = 2130969159 is also Z1[56], one of the values that Z1 holds and Y1
        // lacks.
        int[] S4 = new int[6];
        S4[0] = 2130968634;
        S4[1] = 2130968887;
        S4[2] = 2130969159;
        S4[3] = 2130969319;
        S4[4] = 2130969342;
        S4[5] = 2130969486;
        styleable_S4 = S4;

        // Two slots. T4[1] = 2130969160 also appears at M8[5].
        int[] T4 = new int[2];
        T4[0] = 2130968904;
        T4[1] = 2130969160;
        styleable_T4 = T4;

        // Three consecutive values, 2130969616 to 618.
        int[] U4 = new int[3];
        U4[0] = 2130969616;
        U4[1] = 2130969617;
        U4[2] = 2130969618;
        styleable_U4 = U4;

        // Five slots. V4[2] matches W1[0] and S2[0], and V4[4] holds only the first half of the
        // common 2130969474/477 pair.
        int[] V4 = new int[5];
        V4[0] = 16843093;
        V4[1] = 16843097;
        V4[2] = 16843173;
        V4[3] = 2130969254;
        V4[4] = 2130969474;
        styleable_V4 = V4;

        // 14 slots. W4[6] to W4[8] (2130969131 to 133) and W4[9] to W4[11] (2130969145 to 147) are
        // two consecutive runs.
        int[] W4 = new int[14];
        W4[0] = 2130968658;
        W4[1] = 2130968956;
        W4[2] = 2130969120;
        W4[3] = 2130969121;
        W4[4] = 2130969126;
        W4[5] = 2130969127;
        W4[6] = 2130969131;
        W4[7] = 2130969132;
        W4[8] = 2130969133;
        W4[9] = 2130969145;
        W4[10] = 2130969146;
        W4[11] = 2130969147;
        W4[12] = 2130969156;
        W4[13] = 2130969302;
        styleable_W4 = W4;

        // Three slots. X4[0] = 2130969067 is also Y4[9], and X4[2] = 2130969303 appears nowhere
        // else here.
        int[] X4 = new int[3];
        X4[0] = 2130969067;
        X4[1] = 2130969129;
        X4[2] = 2130969303;
        styleable_X4 = X4;

        // 34 slots (indices 0 to 33). Y4[16] to Y4[22] are seven consecutive values, 2130969134 to
        // 140. Y4[27], Y4[28] hold the common 2130969474/477 pair.
        int[] Y4 = new int[34];
        Y4[0] = 16842931;
        Y4[1] = 16842964;
        Y4[2] = 16842973;
        Y4[3] = 16843039;
        Y4[4] = 2130968687;
        Y4[5] = 2130968925;
        Y4[6] = 2130968926;
        Y4[7] = 2130968945;
        Y4[8] = 2130968956;
        Y4[9] = 2130969067;
        Y4[10] = 2130969121;
        Y4[11] = 2130969123;
        Y4[12] = 2130969125;
        Y4[13] = 2130969126;
        Y4[14] = 2130969127;
        Y4[15] = 2130969128;
        Y4[16] = 2130969134;
        Y4[17] = 2130969135;
        Y4[18] = 2130969136;
        Y4[19] = 2130969137;
        Y4[20] = 2130969138;
        Y4[21] = 2130969139;
        Y4[22] = 2130969140;
        Y4[23] = 2130969144;
        Y4[24] = 2130969147;
        Y4[25] = 2130969148;
        Y4[26] = 2130969302;
        Y4[27] = 2130969474;
        Y4[28] = 2130969477;
        Y4[29] = 2130969562;
        Y4[30] = 2130969563;
        Y4[31] = 2130969564;
        Y4[32] = 2130969565;
        Y4[33] = 2130969726;
        styleable_Y4 = Y4;

        // Two slots, 2130968778 and 2130969615. The second is one below U4[0].
        int[] F5 = new int[2];
        F5[0] = 2130968778;
        F5[1] = 2130969615;
        styleable_F5 = F5;

        // 19 slots. G5[11] to G5[15] are five consecutive values (2130969537 to 541), and G5[16]
        // to G5[18] are three more (727 to 729).
        int[] G5 = new int[19];
        G5[0] = 2130968639;
        G5[1] = 2130968930;
        G5[2] = 2130968932;
        G5[3] = 2130968933;
        G5[4] = 2130969233;
        G5[5] = 2130969292;
        G5[6] = 2130969299;
        G5[7] = 2130969347;
        G5[8] = 2130969356;
        G5[9] = 2130969367;
        G5[10] = 2130969448;
        G5[11] = 2130969537;
        G5[12] = 2130969538;
        G5[13] = 2130969539;
        G5[14] = 2130969540;
        G5[15] = 2130969541;
        G5[16] = 2130969727;
        G5[17] = 2130969728;
        G5[18] = 2130969729;
        styleable_G5 = G5;

        // Three slots. H5[0] = 16843126 is also r6[1].
        int[] H5 = new int[3];
        H5[0] = 16843126;
        H5[1] = 16843465;
        H5[2] = 2130969370;
        styleable_H5 = H5;

        // Single slot, 2130969550, one below t[0].
        int[] I5 = new int[1];
        I5[0] = 2130969550;
        styleable_I5 = I5;

        // Five slots. J5[2] = 2130969201 is the value a3 skips, and J5[4] = 2130969763 matches
        // Y1[123].
        int[] J5 = new int[5];
        J5[0] = 16842972;
        J5[1] = 16843551;
        J5[2] = 2130969201;
        J5[3] = 2130969342;
        J5[4] = 2130969763;
        styleable_J5 = J5;

        // Single slot equal to r1[1]. The two arrays are separate objects.
        int[] K5 = new int[1];
        K5[0] = 2130969283;
        styleable_K5 = K5;

        // Two slots, 2130969309 and 755.
        int[] M5 = new int[2];
        M5[0] = 2130969309;
        M5[1] = 2130969755;
        styleable_M5 = M5;

        // Two slots, 2130969372 and 378, between values that T and U2 hold.
        int[] N5 = new int[2];
        N5[0] = 2130969372;
        N5[1] = 2130969378;
        styleable_N5 = N5;

        // Twelve slots. O5[3] to O5[7] are five consecutive values, 2130969007 to 011, and O5[0] =
        // 16842948 matches Q8's single value.
        int[] O5 = new int[12];
        O5[0] = 16842948;
        O5[1] = 16842987;
        O5[2] = 16842993;
        O5[3] = 2130969007;
        O5[4] = 2130969008;
        O5[5] = 2130969009;
        O5[6] = 2130969010;
        O5[7] = 2130969011;
        O5[8] = 2130969161;
        O5[9] = 2130969446;
        O5[10] = 2130969505;
        O5[11] = 2130969543;
        styleable_O5 = O5;

        // Single slot, 2130969115.
        int[] P5 = new int[1];
        P5[0] = 2130969115;
        styleable_P5 = P5;

        // Single slot, 2130968677, which falls in the gap between T[8] and T[9].
        int[] R5 = new int[1];
        R5[0] = 2130968677;
        styleable_R5 = R5;

        // 17 slots. T5[0] = 16842970 is also O8[1], and T5[2] = 16843296 matches l3.
        int[] T5 = new int[17];
        T5[0] = 16842970;
        T5[1] = 16843039;
        T5[2] = 16843296;
        T5[3] = 16843364;
        T5[4] = 2130968783;
        T5[5] = 2130968842;
        T5[6] = 2130968905;
        T5[7] = 2130969063;
        T5[8] = 2130969096;
        T5[9] = 2130969158;
        T5[10] = 2130969429;
        T5[11] = 2130969430;
        T5[12] = 2130969459;
        T5[13] = 2130969460;
        T5[14] = 2130969566;
        T5[15] = 2130969575;
        T5[16] = 2130969764;
        styleable_T5 = T5;

        // Ten slots: 2130968869 to 873, then 875 to 879. The skipped 874 is held at n3[8].
        int[] U5 = new int[10];
        U5[0] = 2130968869;
        U5[1] = 2130968870;
        U5[2] = 2130968871;
        U5[3] = 2130968872;
        U5[4] = 2130968873;
        U5[5] = 2130968875;
        U5[6] = 2130968876;
        U5[7] = 2130968877;
        U5[8] = 2130968878;
        U5[9] = 2130968879;
        styleable_U5 = U5;

        // Eleven slots. f6[0] to f6[6] are seven consecutive values (858 to 864), a superset of
        // n0[8] to n0[12]. The tail matches f4[7] to f4[11].
        int[] f6 = new int[11];
        f6[0] = 2130968858;
        f6[1] = 2130968859;
        f6[2] = 2130968860;
        f6[3] = 2130968861;
        f6[4] = 2130968862;
        f6[5] = 2130968863;
        f6[6] = 2130968864;
        f6[7] = 2130969474;
        f6[8] = 2130969477;
        f6[9] = 2130969559;
        f6[10] = 2130969560;
        styleable_f6 = f6;

        // 22 slots. g6[9] to g6[13] are five consecutive values (2130969687 to 691), and g6[14] to
        // g6[16] three more (695 to 697).
        int[] g6 = new int[22];
        g6[0] = 16842766;
        g6[1] = 16842788;
        g6[2] = 16843078;
        g6[3] = 16843486;
        g6[4] = 16843487;
        g6[5] = 2130969065;
        g6[6] = 2130969066;
        g6[7] = 2130969154;
        g6[8] = 2130969155;
        g6[9] = 2130969687;
        g6[10] = 2130969688;
        g6[11] = 2130969689;
        g6[12] = 2130969690;
        g6[13] = 2130969691;
        g6[14] = 2130969695;
        g6[15] = 2130969696;
        g6[16] = 2130969697;
        g6[17] = 2130969701;
        g6[18] = 2130969731;
        g6[19] = 2130969732;
        g6[20] = 2130969733;
        g6[21] = 2130969735;
        styleable_g6 = g6;

        // Three consecutive values, 2130969502 to 504.
        int[] h6 = new int[3];
        h6[0] = 2130969502;
        h6[1] = 2130969503;
        h6[2] = 2130969504;
        styleable_h6 = h6;

        // Eight slots. i6[4] and i6[5] are the same consecutive pair as P8[1], P8[2], and i6[6] is
        // the widely shared 2130968956.
        int[] i6 = new int[8];
        i6[0] = 16843039;
        i6[1] = 2130968612;
        i6[2] = 2130968632;
        i6[3] = 2130968655;
        i6[4] = 2130968658;
        i6[5] = 2130968659;
        i6[6] = 2130968956;
        i6[7] = 2130969293;
        styleable_i6 = i6;

        // Five slots. r6[4] = 2130969405 also appears at a[22] and J8[17].
        int[] r6 = new int[5];
        r6[0] = 16842930;
        r6[1] = 16843126;
        r6[2] = 16843131;
        r6[3] = 16843362;
        r6[4] = 2130969405;
        styleable_r6 = r6;

        // Two slots. s6[1] = 2130968849 is also N8[0].
        int[] s6 = new int[2];
        s6[0] = 16842960;
        s6[1] = 2130968849;
        styleable_s6 = s6;

        // Same six values as styleable_h, in the same order, but a separate array built in this
        // second block.
        int[] t6 = new int[6];
        t6[0] = 16843036;
        t6[1] = 16843156;
        t6[2] = 16843157;
        t6[3] = 16843158;
        t6[4] = 16843532;
        t6[5] = 16843533;
        styleable_t6 = t6;

        // Single slot matching i[1] and j[0].
        int[] u6 = new int[1];
        u6[0] = 16843161;
        styleable_u6 = u6;

        // Single slot, 2130968906.
        int[] v6 = new int[1];
        v6[0] = 2130968906;
        styleable_v6 = v6;

        // 14 slots. w6[8] to w6[10] (2130969692 to 694) are consecutive, and w6[2] = 16843074
        // matches z[0].
        int[] w6 = new int[14];
        w6[0] = 16843044;
        w6[1] = 16843045;
        w6[2] = 16843074;
        w6[3] = 2130969488;
        w6[4] = 2130969536;
        w6[5] = 2130969579;
        w6[6] = 2130969580;
        w6[7] = 2130969584;
        w6[8] = 2130969692;
        w6[9] = 2130969693;
        w6[10] = 2130969694;
        w6[11] = 2130969730;
        w6[12] = 2130969737;
        w6[13] = 2130969738;
        styleable_w6 = w6;

        // Single slot equal to p4[1] and t4[1].
        int[] x6 = new int[1];
        x6[0] = 2130969753;
        styleable_x6 = x6;

        // Three slots, all below 2130968000. y6[1] = 16842994 matches g[0] and R8[1].
        int[] y6 = new int[3];
        y6[0] = 16842754;
        y6[1] = 16842994;
        y6[2] = 16843087;
        styleable_y6 = y6;

        // 26 slots. C6[0] to C6[21] are 22 consecutive values, 2130969587 to 608 (587 + 21 = 608).
        // After that come 610, 612, 613 and 614, so 609 and 611 are skipped.
        int[] C6 = new int[26];
        C6[0] = 2130969587;
        C6[1] = 2130969588;
        C6[2] = 2130969589;
        C6[3] = 2130969590;
        C6[4] = 2130969591;
        C6[5] = 2130969592;
        C6[6] = 2130969593;
        C6[7] = 2130969594;
        C6[8] = 2130969595;
        C6[9] = 2130969596;
        C6[10] = 2130969597;
        C6[11] = 2130969598;
        C6[12] = 2130969599;
        C6[13] = 2130969600;
        C6[14] = 2130969601;
        C6[15] = 2130969602;
        C6[16] = 2130969603;
        C6[17] = 2130969604;
        C6[18] = 2130969605;
        C6[19] = 2130969606;
        C6[20] = 2130969607;
        C6[21] = 2130969608;
        C6[22] = 2130969610;
        C6[23] = 2130969612;
        C6[24] = 2130969613;
        C6[25] = 2130969614;
        styleable_C6 = C6;

        // 16 slots. d7[12] to d7[15] equal B[16], B[17], B[20] and B[21]. d7[6] to d7[9] are four
        // consecutive values, 16843105 to 108.
        int[] d7 = new int[16];
        d7[0] = 16842901;
        d7[1] = 16842902;
        d7[2] = 16842903;
        d7[3] = 16842904;
        d7[4] = 16842906;
        d7[5] = 16842907;
        d7[6] = 16843105;
        d7[7] = 16843106;
        d7[8] = 16843107;
        d7[9] = 16843108;
        d7[10] = 16843692;
        d7[11] = 16844165;
        d7[12] = 2130969046;
        d7[13] = 2130969055;
        d7[14] = 2130969619;
        d7[15] = 2130969674;
        styleable_d7 = d7;

        // Single slot, 2130969669.
        int[] r7 = new int[1];
        r7[0] = 2130969669;
        styleable_r7 = r7;

        // 65 slots (indices 0 to 64). After five values below 2130968000, the rest form fifteen
        // short runs whose lengths add up to 60: 11 + 6 + 6 + 7 + 1 + 4 + 1 + 3 + 5 + 3 + 3 + 2 +
        // 5 + 3 = 60.
        int[] t7 = new int[65];
        t7[0] = 16842766;
        t7[1] = 16842906;
        t7[2] = 16843039;
        t7[3] = 16843071;
        t7[4] = 16843088;
        t7[5] = 2130968691;
        t7[6] = 2130968692;
        t7[7] = 2130968693;
        t7[8] = 2130968694;
        t7[9] = 2130968695;
        t7[10] = 2130968696;
        t7[11] = 2130968697;
        t7[12] = 2130968698;
        t7[13] = 2130968699;
        t7[14] = 2130968700;
        t7[15] = 2130968701;
        t7[16] = 2130968880;
        t7[17] = 2130968881;
        t7[18] = 2130968882;
        t7[19] = 2130968883;
        t7[20] = 2130968884;
        t7[21] = 2130968885;
        t7[22] = 2130968964;
        t7[23] = 2130968965;
        t7[24] = 2130968966;
        t7[25] = 2130968967;
        t7[26] = 2130968968;
        t7[27] = 2130968969;
        t7[28] = 2130968975;
        t7[29] = 2130968976;
        t7[30] = 2130968977;
        t7[31] = 2130968978;
        t7[32] = 2130968979;
        t7[33] = 2130968980;
        t7[34] = 2130968981;
        t7[35] = 2130968984;
        t7[36] = 2130969069;
        t7[37] = 2130969070;
        t7[38] = 2130969071;
        t7[39] = 2130969072;
        t7[40] = 2130969077;
        t7[41] = 2130969079;
        t7[42] = 2130969080;
        t7[43] = 2130969081;
        t7[44] = 2130969383;
        t7[45] = 2130969384;
        t7[46] = 2130969385;
        t7[47] = 2130969386;
        t7[48] = 2130969387;
        t7[49] = 2130969398;
        t7[50] = 2130969399;
        t7[51] = 2130969400;
        t7[52] = 2130969418;
        t7[53] = 2130969419;
        t7[54] = 2130969420;
        t7[55] = 2130969474;
        t7[56] = 2130969477;
        t7[57] = 2130969545;
        t7[58] = 2130969546;
        t7[59] = 2130969547;
        t7[60] = 2130969548;
        t7[61] = 2130969549;
        t7[62] = 2130969572;
        t7[63] = 2130969573;
        t7[64] = 2130969574;
        styleable_t7 = t7;

        // Three slots. F8[0] = 16842804 matches A[0], and F8[1], F8[2] are a consecutive pair.
        int[] F8 = new int[3];
        F8[0] = 16842804;
        F8[1] = 2130968970;
        F8[2] = 2130968971;
        styleable_F8 = F8;

        // 30 slots. J8[5] to J8[10] equal a[3] to a[8], and J8[22] to J8[27] are six consecutive
        // values, 2130969708 to 713.
        int[] J8 = new int[30];
        J8[0] = 16842927;
        J8[1] = 16843072;
        J8[2] = 2130968709;
        J8[3] = 2130968791;
        J8[4] = 2130968792;
        J8[5] = 2130968852;
        J8[6] = 2130968853;
        J8[7] = 2130968854;
        J8[8] = 2130968855;
        J8[9] = 2130968856;
        J8[10] = 2130968857;
        J8[11] = 2130969252;
        J8[12] = 2130969253;
        J8[13] = 2130969294;
        J8[14] = 2130969302;
        J8[15] = 2130969349;
        J8[16] = 2130969350;
        J8[17] = 2130969405;
        J8[18] = 2130969567;
        J8[19] = 2130969569;
        J8[20] = 2130969570;
        J8[21] = 2130969704;
        J8[22] = 2130969708;
        J8[23] = 2130969709;
        J8[24] = 2130969710;
        J8[25] = 2130969711;
        J8[26] = 2130969712;
        J8[27] = 2130969713;
        J8[28] = 2130969715;
        J8[29] = 2130969716;
        styleable_J8 = J8;

        // Eight slots. K8[0] matches A[0], K8[4], K8[5] match c[0] and S[0], and K8[7] =
        // 2130968658 is also R[0].
        int[] K8 = new int[8];
        K8[0] = 16842804;
        K8[1] = 16842904;
        K8[2] = 16842965;
        K8[3] = 16842998;
        K8[4] = 16843071;
        K8[5] = 16843072;
        K8[6] = 16843087;
        K8[7] = 2130968658;
        styleable_K8 = K8;

        // Twelve slots. L8[0] to L8[10] repeat V2[1] to V2[11] in order, and L8[11] = 2130969739
        // is also V2[16].
        int[] L8 = new int[12];
        L8[0] = 16843552;
        L8[1] = 16843553;
        L8[2] = 16843554;
        L8[3] = 16843555;
        L8[4] = 16843556;
        L8[5] = 16843557;
        L8[6] = 16843558;
        L8[7] = 16843559;
        L8[8] = 16843560;
        L8[9] = 16843770;
        L8[10] = 16843840;
        L8[11] = 2130969739;
        styleable_L8 = L8;

        // Eleven slots. M8[5] = 2130969160 matches T4[1], and M8[0] = 16842960 matches i[0].
        int[] M8 = new int[11];
        M8[0] = 16842960;
        M8[1] = 2130968646;
        M8[2] = 2130968845;
        M8[3] = 2130968846;
        M8[4] = 2130968950;
        M8[5] = 2130969160;
        M8[6] = 2130969339;
        M8[7] = 2130969388;
        M8[8] = 2130969544;
        M8[9] = 2130969740;
        M8[10] = 2130969742;
        styleable_M8 = M8;

        // Five slots. N8[1] to N8[4] are four consecutive values (2130969442 to 445), after N8[0],
        // which matches s6[1].
        int[] N8 = new int[5];
        N8[0] = 2130968849;
        N8[1] = 2130969442;
        N8[2] = 2130969443;
        N8[3] = 2130969444;
        N8[4] = 2130969445;
        styleable_N8 = N8;

        // Five slots. O8[1] = 16842970 matches T5[0], and O8[2], O8[3] (2130969374, 377) fall
        // between R's last values.
        int[] O8 = new int[5];
        O8[0] = 16842752;
        O8[1] = 16842970;
        O8[2] = 2130969374;
        O8[3] = 2130969377;
        O8[4] = 2130969684;
        styleable_O8 = O8;

        // Three slots. P8[0] matches k[0], and P8[1], P8[2] are the consecutive pair also found in
        // q2, i6 and n3.
        int[] P8 = new int[3];
        P8[0] = 16842964;
        P8[1] = 2130968658;
        P8[2] = 2130968659;
        styleable_P8 = P8;

        // Single slot. 16842948 also opens Y1, Z1, b2 and a3 and appears at b3[1] and O5[0].
        int[] Q8 = new int[1];
        Q8[0] = 16842948;
        styleable_Q8 = Q8;

        // Last table built. Once this assignment runs, all 133 styleable fields are set and class
        // initialization can finish. R8 holds three values, the first two matching i[0] and g[0].
        int[] R8 = new int[3];
        R8[0] = 16842960;
        R8[1] = 16842994;
        R8[2] = 16842995;
        styleable_R8 = R8;

    }
}
