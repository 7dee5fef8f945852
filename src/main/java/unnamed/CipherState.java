/*
 * Holds the working words of a bitsliced block cipher as plain int fields in one mutable object
 * that the round, transform and S-box classes share. Each of those classes reads fields and
 * overwrites them in place, so the values one step leaves behind are the inputs of the next step.
 */
package unnamed;

/**
 * The words that BitsliceRound, BitsliceTransform and SerpentSboxBitslice read and write in place.
 */
final class CipherState {
    /**
     * Fields whose names differ only in case, such as A and a, are separate words. All of them
     * start at 0, and nothing in this class resets them, so a reused instance starts with whatever
     * its last use left behind.
     */
    int A, a, aA, aa, aB, ab, aC, ac, aD, ad, aE, ae, af, aG, ag, aH, ah, aI, ai, aJ, aj, aK, ak, aL, al, am,
        aN, an, aO, ao, aP, ap, aQ, aq, aR, ar, aS, as, aT, at, aU, au, aV, av, aW, aw, aX, ax, aY, ay, aZ,
        az, B, b, bA, ba, bB, bb, bC, bc, bD, bd, bE, be, bF, bG, bg, bH, bh, bI, bi, bJ, bj, bK, bk, bL, bl,
        bM, bm, bN, bn, bO, bo, bP, bp, bQ, bq, bR, br, bs, bT, bt, bU, bu, bV, bv, bW, bw, bX, bx, bY, by,
        bZ, bz, C, c, cb, cc, cd, ce, cf, cg, ch, ci, D, d, E, e, F, f, G, g, H, h, I, i, J, j, K, k, L, l, M,
        m, N, n, O, o, P, p, Q, q, R, r, S, s, T, t, U, u, V, v, W, w, w000, w001, w002, w003, w004, w005,
        w006, w008, w009, w010, w011, w012, w013, w014, w016, w017, w018, w020, w021, w022, w023, w024, w025,
        w026, w027, w028, w029, w030, w031, w032, w033, w034, w035, w036, w037, w038, w039, w040, w041, w042,
        w043, w044, w045, w046, w047, w049, w050, w051, w052, w053, w054, w055, w056, w058, w059, w060, w061,
        w062, w063, w064, w065, w066, w067, w068, w069, w070, w071, w072, w073, w074, w075, w076, w077, w078,
        w079, w080, w081, w082, w083, w084, w085, w086, w087, w088, w089, w090, w091, w092, w093, w094, w095,
        w096, w097, w098, w099, w100, w101, w102, w103, w104, w105, w106, w107, w108, w109, w110, w111, w112,
        w113, w114, w115, w116, w117, w118, w119, w120, w121, w122, w123, w124, w125, w126, w127, w128, w129,
        w130, w131, w132, w133, w134, w135, w136, w137, w138, w139, w140, w141, w142, w143, w144, w145, w146,
        w147, w148, w149, w150, w151, w152, w153, w154, w155, w156, w157, w158, w159, w160, w161, w162, w163,
        w164, X, x, Y, y, Z, z;
}
