package com.ibm.ccd.content.common;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.interfaces.IContainer;
import java.util.Comparator;
import java.util.HashMap;

public class CtgView implements ICtgView {
	private static HashMap s_hmSelectionIdToContainerInfo = new HashMap();

	public static class AttrGroupHolderComparator implements Comparator {

		public AttrGroupHolderComparator() {
		}

		public int compare(Object o1, Object o2) {
			// Get the sortable objects
			AttrGroupHolder comp1 = (AttrGroupHolder) o1;
			AttrGroupHolder comp2 = (AttrGroupHolder) o2;

			// Compare the objects by order
			if (comp1.getOrder() < comp2.getOrder()) {
				return -1;
			} else if (comp1.getOrder() > comp2.getOrder()) {
				return 1;
			} else {
				return 0;
			}
		}

		public boolean equals(Object o1, Object o2) {
			return (compare(o1, o2) == 0) ? true : false;
		}
	}

	public static class ViewComparator implements Comparator {
		int m_iContainerSpecId = 0;
		HashMap m_hmHolderToValue = null;

		public ViewComparator(IContainer container, HashMap hmHolderToValue) throws AustinException {
			m_hmHolderToValue = hmHolderToValue;
			m_iContainerSpecId = container.getSpecId();
		}

		public int compare(Object o1, Object o2) {
			// Get the sortable objects
			ViewNodeHolder comp1 = (ViewNodeHolder) o1;
			ViewNodeHolder comp2 = (ViewNodeHolder) o2;
			ViewValueHolder compValue1 = (ViewValueHolder) m_hmHolderToValue.get(comp1);
			ViewValueHolder compValue2 = (ViewValueHolder) m_hmHolderToValue.get(comp2);

			// Primary keys first, then explicit order, then implicit order within a spec
			if (comp1.getNode().isPrimaryKey() && !comp2.getNode().isPrimaryKey()) {
				return -1;
			} else if (!comp1.getNode().isPrimaryKey() && comp2.getNode().isPrimaryKey()) {
				return 1;
			} else if (compValue1.getOrder() != -1 && compValue2.getOrder() != -1) {
				// Both components have explicit orders, so return the difference
				// of those values
				// to force the lower order value to be first in the list.
				return compValue1.getOrder() - compValue2.getOrder();
			} else if (comp1.getSpecId() == comp2.getSpecId()) {
				return comp1.getImplicitOrder() - comp2.getImplicitOrder();
			} else if (comp1.getSpecId() == m_iContainerSpecId) {
				return -1;
			} else if (comp2.getSpecId() == m_iContainerSpecId) {
				return 1;
			} else {
				return comp1.getSpecId() - comp2.getSpecId();
			}

		}
	}

}
