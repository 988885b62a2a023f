/*
 * Holds size, offset and three-level weight arrays with a node array and a root node, keeping the
 * references passed in as they are.
 */
package app.ads;

public final class LookupTables {
    private final int[] sizes;
    private final TableNode[] nodes;
    private final int[][][] weights;
    private final int[] offsets;
    private final TableNode root;

    public LookupTables(int[] sizes, TableNode[] nodes, int[] offsets, int[][][] weights, TableNode root) {
        this.sizes = sizes;
        this.nodes = nodes;
        this.weights = weights;
        this.offsets = offsets;
        this.root = root;
    }
}
