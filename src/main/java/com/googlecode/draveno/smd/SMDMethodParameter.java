package com.googlecode.draveno.smd;

/**
 * A parameter of an SMDMethod. Parameters are kept in a TreeSet, so they are ordered by name;
 * null names sort first.
 */
public class SMDMethodParameter implements Comparable<SMDMethodParameter> {
	private final String name;

	public SMDMethodParameter(String name) {
		this.name = name;
	}

	@Override
	public int compareTo(SMDMethodParameter o) {
		if (null == o) {
			return(1);
		}
		if (null == this.name) {
			return(null == o.name ? 0 : -1);
		}
		if (null == o.name) {
			return(1);
		}
		return(this.name.compareTo(o.name));
	}
}
