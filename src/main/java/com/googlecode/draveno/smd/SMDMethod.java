/*
 * Models a named method with a sorted parameter set; compareTo orders by name, then parameter
 * count, and equals matches on the same two things, so parameter contents never matter and two
 * null names count as equal.
 */
package com.googlecode.draveno.smd;

import java.util.Set;
import java.util.TreeSet;

public class SMDMethod implements Comparable {
	private String name;

	private Set<SMDMethodParameter> parameters;

	public SMDMethod(String name) {
		// A TreeSet sorts parameters by their natural order and drops any that compare equal to
		// one already added.
		this.parameters = new TreeSet();
		this.name = name;
	}

	public void addSMDMethodParameter(SMDMethodParameter parameter) {
		this.parameters.add(parameter);
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Set<SMDMethodParameter> getParameters() {
		return this.parameters;
	}

	@Override
	public int compareTo(final Object o) {
		// Anything that is not an SMDMethod, null included, sorts after this one.
		final boolean valid = o instanceof SMDMethod;
		if (!valid) {
			return(1);
		}
		if (null == o) {
			return(1);
		}
		SMDMethod rhs = (SMDMethod)o;
		if (null == name && null == rhs.name) {
			return(0);
		} else if (null == this.name) {
			return(-1);
		} else if (null == rhs.name) {
			return(1);
		}

		if (this.name.equals(rhs.name)) { //order by parameters
			// With the same name, fewer parameters sort first; for example, 3 parameters against 1
			// gives 2.
			return(this.parameters.size() - rhs.parameters.size());
		} else {
			return(this.name.compareTo(rhs.name));
		}
	}

	@Override
	public boolean equals(Object obj) {
		final boolean valid = obj instanceof SMDMethod;
		if (!valid) {
			return(false);
		}

		final SMDMethod toCompare = (SMDMethod)obj;
		if (null == name && null == toCompare.name) {
			return(true);
		} else if (null != this.name && this.name.equals(toCompare.name) && this.parameters.size() == toCompare.parameters.size()) {
			return(true);
		}

		return(false);
	}
}
