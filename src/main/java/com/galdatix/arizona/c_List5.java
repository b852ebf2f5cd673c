/*
 * Keeps LayBlock values in a c_Node5 ring around a self-linked head sentinel, with append,
 * enumeration, clearing, identity removal and an in-place merge sort. The sort order comes from
 * the subclass's p_Compare2. Sorting only rewires succ and pred, so node objects and their data
 * stay paired.
 */
package com.galdatix.arizona;

abstract class c_List5 {
	c_Node5 m__head = new c_HeadNode5().m_HeadNode_new();
	
	public final c_List5 m_List_new() {
		return this;
	}
	
	public final c_Node5 addLast(LayBlock t_data) {
		return new c_Node5().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final LayBlockEnumerator objectEnumerator() {
		return new LayBlockEnumerator().m_Enumerator_new(this);
	}
	
	/**
	 * Self-links the head to empty the list without visiting nodes; returns 0.
	 */
	public final int clear() {
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	
	/**
	 * Matches by reference and handles every occurrence; the successor is taken before p_Remove2
	 * so the loop can continue.
	 */
	public final void remove(LayBlock t_value) {
		c_Node5 t_succ;
		for (c_Node5 t_node = m__head.m__succ; t_node != m__head;t_node = t_succ) {
			t_succ = t_node.m__succ;
			if (t_node.m__data == t_value) {
				t_node.p_Remove2();
			}
		}
	}
	
	/**
	 * Bottom-up merge sort without recursion or extra storage beyond a few node references; always
	 * returns 0.
	 */
	public final int sort(int t_ascending) {
		// Multiplying each comparison by -1 reverses the order when t_ascending is zero.
		int t_ccsgn=-1;
		if (t_ascending != 0) {
			t_ccsgn=1;
		}
		int t_insize=1;
		do {
			int t_merges=0;
			c_Node5 t_tail=m__head;
			c_Node5 t_p=m__head.m__succ;
			while (t_p != m__head) {
				t_merges += 1;
				// The left run starts at t_p; t_q is then stepped up to t_insize-1 times to reach
				// the right run, stopping early at the head.
				c_Node5 t_q=t_p.m__succ;
				// The right run may be shorter than t_qsize; the t_q != m__head checks below end
				// it at the head.
				int t_qsize=t_insize;
				int t_psize=1;
				while (t_psize < t_insize && t_q != m__head) {
					t_psize += 1;
					t_q=t_q.m__succ;
				}
				do {
					c_Node5 t_t=null;
					if (t_psize != 0 && t_qsize != 0 && t_q != m__head) {
						int t_cc=p_Compare2(t_p.m__data,t_q.m__data)*t_ccsgn;
						// A result of 0 takes from the left run, keeping equal blocks in their
						// original order.
						if (t_cc <= 0) {
							t_t=t_p;
							t_p=t_p.m__succ;
							t_psize -= 1;
						} else {
							t_t=t_q;
							t_q=t_q.m__succ;
							t_qsize -= 1;
						}
					} else if (t_psize != 0) {
						t_t=t_p;
						t_p=t_p.m__succ;
						t_psize -= 1;
					} else if (t_qsize != 0 && t_q != m__head) {
						t_t=t_q;
						t_q=t_q.m__succ;
						t_qsize -= 1;
					} else {
						break;
					}
					// Appends the chosen node after t_tail, rebuilding both directions of the
					// links as the merge proceeds.
					t_t.m__pred=t_tail;
					t_tail.m__succ=t_t;
					t_tail=t_t;
				} while (true);
				t_p=t_q;
			}
			t_tail.m__succ=m__head;
			m__head.m__pred=t_tail;
			// One merge means a single run now spans the list; with 4 nodes, sizes 1, 2, 4 give 2,
			// 1 merges, so it stops at size 2.
			if (t_merges <= 1) {
				return 0;
			}
			t_insize *= 2;
		} while (true);
	}
	
	public abstract int p_Compare2(LayBlock t_lhs,LayBlock t_rhs);
}
