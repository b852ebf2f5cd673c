/*
 * Stores c_TexturePageData values under String keys in a red-black binary search tree whose key
 * order comes from the subclass's p_Compare3. p_Set4 descends from m_root to either overwrite an
 * existing key or attach a new red node, then p_InsertFixup recolours and rotates upward to
 * restore balance. p_Get3 uses the same descent through p_FindNode. The color field holds -1 for
 * red and 1 for black, as the fixup uses them.
 */
package com.galdatix.arizona;

abstract class c_Map {
	/**
	 * Null while empty; rotations replace it when they move a node above the current root.
	 */
	c_Node15 m_root = null;
	
	public final c_Map m_Map_new() {
		return this;
	}
	
	/**
	 * Positive sends a key to the right subtree, negative to the left, zero means the keys match.
	 */
	public abstract int p_Compare3(String lhs,String rhs);
	
	/**
	 * Lifts the right child into the node's place: the child's left subtree becomes the node's
	 * right, and the node becomes the child's left. Expects a non-null right child.
	 */
	public final int p_RotateLeft(c_Node15 t_node) {
		c_Node15 t_child = t_node.m_right;
		t_node.m_right = t_child.m_left;
		if (t_child.m_left != null) {
			t_child.m_left.m_parent = t_node;
		}
		t_child.m_parent = t_node.m_parent;
		// A node with no parent was the root, so m_root must follow the child up.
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
	 * Mirror of p_RotateLeft: the left child rises, its right subtree moves under the node, and
	 * the node becomes its right child. Needs a non-null left child.
	 */
	public final int p_RotateRight(c_Node15 t_node) {
		c_Node15 t_child = t_node.m_left;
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
	
	/**
	 * Repairs two reds in a row after an insert, starting from the new red node.
	 */
	public final int p_InsertFixup(c_Node15 t_node) {
		// Stops once the parent is black or there is no grandparent, since the root is blackened
		// below.
		while (t_node.m_parent != null && t_node.m_parent.m_color == -1 && t_node.m_parent.m_parent != null) {
			if (t_node.m_parent == t_node.m_parent.m_parent.m_left) {
				c_Node15 t_uncle = t_node.m_parent.m_parent.m_right;
				// Red uncle: parent and uncle turn black, the grandparent turns red, and the check
				// moves up two levels.
				if (t_uncle != null && t_uncle.m_color == -1) {
					t_node.m_parent.m_color = 1;
					t_uncle.m_color = 1;
					t_uncle.m_parent.m_color = -1;
					t_node = t_uncle.m_parent;
				} else {
					// An inner child is first rotated into an outer position so a single rotation
					// at the grandparent finishes.
					if (t_node == t_node.m_parent.m_right) {
						t_node = t_node.m_parent;
						p_RotateLeft(t_node);
					}
					t_node.m_parent.m_color = 1;
					t_node.m_parent.m_parent.m_color = -1;
					p_RotateRight(t_node.m_parent.m_parent);
				}
			} else {
				c_Node15 t_uncle2 = t_node.m_parent.m_parent.m_left;
				if (t_uncle2 != null && t_uncle2.m_color == -1) {
					t_node.m_parent.m_color = 1;
					t_uncle2.m_color = 1;
					t_uncle2.m_parent.m_color = -1;
					t_node = t_uncle2.m_parent;
				} else {
					if (t_node == t_node.m_parent.m_left) {
						t_node = t_node.m_parent;
						p_RotateRight(t_node);
					}
					t_node.m_parent.m_color = 1;
					t_node.m_parent.m_parent.m_color = -1;
					p_RotateLeft(t_node.m_parent.m_parent);
				}
			}
		}
		// Reaching the top can leave the root red; blackening it keeps the black-height rule.
		m_root.m_color = 1;
		return 0;
	}
	
	/**
	 * Returns false after overwriting the value of an existing key, true after adding a node.
	 */
	public final boolean p_Set4(String t_key, c_TexturePageData t_value) {
		c_Node15 t_node = m_root;
		c_Node15 t_parent = null;
		int t_cmp = 0;
		while (t_node != null) {
			t_parent = t_node;
			t_cmp = p_Compare3(t_key, t_node.m_key);
			// t_cmp keeps its last value after the loop and decides the side the new node hangs
			// on.
			if (t_cmp > 0) {
				t_node = t_node.m_right;
			} else if (t_cmp < 0) {
				t_node = t_node.m_left;
			} else {
				t_node.m_value = t_value;
				return false;
			}
		}
		// New nodes start red (-1) with the last visited node as parent.
		t_node = new c_Node15().m_Node_new(t_key, t_value, -1, t_parent);
		if (t_parent != null) {
			if (t_cmp > 0) {
				t_parent.m_right = t_node;
			} else {
				t_parent.m_left = t_node;
			}
			p_InsertFixup(t_node);
		} else {
			// For the first node the fixup is not run and the node becomes m_root directly.
			m_root = t_node;
		}
		return true;
	}
	
	/**
	 * Follows the same comparisons as p_Set4; falling off a leaf leaves t_node null, which is
	 * returned.
	 */
	public final c_Node15 p_FindNode(String t_key) {
		c_Node15 t_node = m_root;
		while (t_node != null) {
			int t_cmp = p_Compare3(t_key, t_node.m_key);
			if (t_cmp > 0) {
				t_node = t_node.m_right;
			} else if (t_cmp < 0) {
				t_node = t_node.m_left;
			} else {
				return t_node;
			}
		}
		return t_node;
	}
	
	/**
	 * Returns null both for a missing key and for a key stored with a null value.
	 */
	public final c_TexturePageData p_Get3(String t_key) {
		c_Node15 t_node = p_FindNode(t_key);
		if (t_node != null) {
			return t_node.m_value;
		}
		return null;
	}
}
