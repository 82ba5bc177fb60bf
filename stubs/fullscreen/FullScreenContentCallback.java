// Stand-in: another name of the ads SDK's FullScreenContentCallback (A = dismissed; C = failed; D = impression; F = showed; z = clicked),
// the same spellings as a2.i, which it extends.
package fullscreen;

public abstract class FullScreenContentCallback extends a2.i {
}
