/*
 * Holds c_TAngelFont values in a red-black tree keyed by strings, ordered by the subclass's
 * p_Compare3, with color -1 meaning red and 1 meaning black. p_Set10 walks down from m_root to
 * find the key or the empty slot, then links in a red node and calls p_InsertFixup5, which
 * recolors and uses the two rotations to restore the red-black rules.
 */
package com.galdatix.arizona;

abstract class c_Map5 {
	c_Node52 m_root = null;
	
	public final c_Map5 m_Map_new() {
		return this;
	}
	
	public abstract int p_Compare3(String lhs,String rhs);
	/**
	 * Lifts the right child into t_node's place and makes t_node its left child; t_node must have
	 * a right child, and m_root is updated when t_node was the root.
	 */
	public final int p_RotateLeft5(c_Node52 t_node) {
		c_Node52 t_child = t_node.m_right;
		t_node.m_right = t_child.m_left;
		if (t_child.m_left != null) {
			t_child.m_left.m_parent = t_node;
		}
		t_child.m_parent = t_node.m_parent;
		if (t_node.m_parent != null) {
			if (t_node == t_node.m_parent.m_left) {
				t_node.m_parent.m_left = t_child;
			} else {
				t_node.m_parent.m_right = t_child;
			}
		} else {
			m_root = t_child;
		}
		t_child.m_left = t_node;
		t_node.m_parent = t_child;
		return 0;
	}
	
	/**
	 * Mirror of p_RotateLeft5: lifts the left child into t_node's place, so t_node must have a
	 * left child.
	 */
	public final int p_RotateRight5(c_Node52 t_node) {
		c_Node52 t_child = t_node.m_left;
		t_node.m_left = t_child.m_right;
		if (t_child.m_right != null) {
			t_child.m_right.m_parent = t_node;
		}
		t_child.m_parent = t_node.m_parent;
		if (t_node.m_parent != null) {
			if (t_node == t_node.m_parent.m_right) {
				t_node.m_parent.m_right = t_child;
			} else {
				t_node.m_parent.m_left = t_child;
			}
		} else {
			m_root = t_child;
		}
		t_child.m_right = t_node;
		t_node.m_parent = t_child;
		return 0;
	}
	
	public final int p_InsertFixup5(c_Node52 t_node) {
		// Repairs runs while the parent is red and a grandparent exists; with a red uncle, parent
		// and uncle turn black, the grandparent turns red and the check moves up two levels,
		// otherwise a zig-zag is first straightened by rotating the parent and then the
		// grandparent is rotated.
		while (t_node.m_parent != null && t_node.m_parent.m_color == -1 && t_node.m_parent.m_parent != null) {
			if (t_node.m_parent == t_node.m_parent.m_parent.m_left) {
				c_Node52 t_uncle = t_node.m_parent.m_parent.m_right;
				if (t_uncle != null && t_uncle.m_color == -1) {
					t_node.m_parent.m_color = 1;
					t_uncle.m_color = 1;
					t_uncle.m_parent.m_color = -1;
					t_node = t_uncle.m_parent;
				} else {
					if (t_node == t_node.m_parent.m_right) {
						t_node = t_node.m_parent;
						p_RotateLeft5(t_node);
					}
					t_node.m_parent.m_color = 1;
					t_node.m_parent.m_parent.m_color = -1;
					p_RotateRight5(t_node.m_parent.m_parent);
				}
			} else {
				c_Node52 t_uncle2 = t_node.m_parent.m_parent.m_left;
				if (t_uncle2 != null && t_uncle2.m_color == -1) {
					t_node.m_parent.m_color = 1;
					t_uncle2.m_color = 1;
					t_uncle2.m_parent.m_color = -1;
					t_node = t_uncle2.m_parent;
				} else {
					if (t_node == t_node.m_parent.m_left) {
						t_node = t_node.m_parent;
						p_RotateRight5(t_node);
					}
					t_node.m_parent.m_color = 1;
					t_node.m_parent.m_parent.m_color = -1;
					p_RotateLeft5(t_node.m_parent.m_parent);
				}
			}
		}
		// The root is forced black at the end, since recoloring may have turned it red.
		m_root.m_color = 1;
		return 0;
	}
	
	public final boolean p_Set10(String t_key, c_TAngelFont t_value) {
		c_Node52 t_node = m_root;
		c_Node52 t_parent = null;
		int t_cmp = 0;
		// t_cmp keeps the last comparison so that, after the loop, it tells which side of t_parent
		// the new node belongs on.
		while (t_node != null) {
			t_parent = t_node;
			t_cmp = p_Compare3(t_key, t_node.m_key);
			if (t_cmp > 0) {
				t_node = t_node.m_right;
			} else if (t_cmp < 0) {
				t_node = t_node.m_left;
			} else {
				// An existing key has its value replaced in place; the false result tells callers
				// no new node was added.
				t_node.m_value = t_value;
				return false;
			}
		}
		t_node = new c_Node52().m_Node_new(t_key, t_value, -1, t_parent);
		if (t_parent != null) {
			if (t_cmp > 0) {
				t_parent.m_right = t_node;
			} else {
				t_parent.m_left = t_node;
			}
			p_InsertFixup5(t_node);
		} else {
			// The first node becomes the root without a fixup pass.
			m_root = t_node;
		}
		return true;
	}
	
	public final boolean p_Insert3(String t_key, c_TAngelFont t_value) {
		return p_Set10(t_key, t_value);
	}
}
