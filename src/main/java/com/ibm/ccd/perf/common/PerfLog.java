/*
 * Records nested, named timing events and writes them out as text lines, as a table of strings, or
 * as database rows under a new profile id. begin and beginIteration push entries onto an open
 * stack, where each entry's position equals its depth, and also onto an ongoing list. endIteration
 * pops open entries but keeps them ongoing, so a later beginIteration under the same parent
 * resumes the same entry; end moves ongoing entries to the closed list. Every dump path first
 * calls end(null), then reads only the closed list.
 */
package com.ibm.ccd.perf.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenPfmPpiProfileInfo;
import com.ibm.ccd.common.gendb.GenPfmPpiProfileInfoTable;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.interfaces.IPerfLog;
import com.ibm.ccd.perf.interfaces.ISchedulePerfLog;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

public final class PerfLog implements IPerfLog, Cloneable {

    /**
     * Nesting limit, read once when the class loads; see the static block at the end.
     */
    private static final int PROFILING_INFO_COLLECTION_DEPTH;
    protected ISchedulePerfLog m_schPerf;
    protected long m_lLastUpdated;
    /**
     * Stack of currently open entries; list index equals entry depth, which end and endIteration
     * rely on when trimming it.
     */
    protected ArrayList m_alOpenEvents;
    /**
     * Ended entries in the order they were closed, inner before outer; the dump methods sort them
     * by index.
     */
    protected ArrayList m_alClosedEvents;
    /**
     * Entries begun but not yet ended, kept across iterations so beginIteration can find and
     * resume them.
     */
    protected ArrayList m_alOngoingEvents;
    /**
     * Name of the first event begun since construction or reset; stored as the profile name in
     * dumpScheduleInfo.
     */
    protected String  m_sProfileName;
    /**
     * Set only by doNotDump and not cleared by reset.
     */
    protected boolean m_dontDump;
    
    public PerfLog() {
        m_sProfileName = null;
        m_dontDump = false;
        reset();
    }

    public void doNotDump() {
        m_dontDump = true;
    }
    
    public long getLastUpdated() {
        return m_lLastUpdated;
    }
    public void begin(String sName) {
        // The gate lets an entry open while the stack holds at most the limit, e.g. a limit of 2
        // allows depths 0, 1 and 2; deeper begins are dropped, so a matching end finds nothing
        // under that name.
        if (m_alOpenEvents.size() <= PROFILING_INFO_COLLECTION_DEPTH) {
            if (m_sProfileName == null) {
                m_sProfileName = sName;
            }
            // The depth is the current stack size, so the new entry lands at the list index equal
            // to its depth.
            PerfLogEntry entry = new PerfLogEntry(m_alOpenEvents.size(), sName);
            m_alOpenEvents.add(entry);
            m_alOngoingEvents.add(entry);
            m_lLastUpdated = entry.getLastUpdated();
        }
    }
    public void beginIteration(String sName) {
        if (m_alOpenEvents.size() <= PROFILING_INFO_COLLECTION_DEPTH) {
            if (m_sProfileName == null) {
                m_sProfileName = sName;
            }
            // The parent is whatever is on top of the open stack, or null at the outermost level.
            PerfLogEntry parentEntry = (m_alOpenEvents.size() > 0) ? (PerfLogEntry)m_alOpenEvents.get(m_alOpenEvents.size()-1) : null;
            // Only an ongoing entry with the same name and the same parent is reused; the same
            // name under another parent gets its own entry.
            PerfLogEntry entry = getOngoingEntry(sName, parentEntry);
            if (entry == null) {
                entry = new PerfLogEntry(m_alOpenEvents.size(), sName, parentEntry);
                m_alOpenEvents.add(entry);
                m_alOngoingEvents.add(entry);
            } 
            else {
                // A resumed entry is pushed again but not re-added to the ongoing list, where it
                // still sits.
                m_alOpenEvents.add(entry);
                entry.beginIteration();
            }
            m_lLastUpdated = entry.getLastUpdated();
        }
    }
    /**
     * Walks the ongoing list newest first and returns the first entry whose name matches and whose
     * parent has the same index, with a null parent counted as -1 on both sides; gives up on
     * reaching the parent itself, so only entries begun after the parent are considered.
     */
    protected PerfLogEntry getOngoingEntry(String sName, PerfLogEntry parentEntry) {
        int pIndex = (parentEntry != null) ? parentEntry.getDepth()+1 : -1;
        PerfLogEntry entry = null;
        if (m_alOngoingEvents.size() > 0) {
            for (int e = m_alOngoingEvents.size() - 1; e >= 0; e--) {
                entry = (PerfLogEntry) m_alOngoingEvents.get(e);
                if(entry.getName().equals(sName))
                {
                    if((entry.getParentEntry()==null?-1:entry.getParentEntry().getIndex())==(parentEntry==null?-1:parentEntry.getIndex()))
                        break;
                }
                    
                if (entry == parentEntry) { // don't iterate to the events before the discovered parent
                    entry = null;
                    break;
                }
                entry = null;
            }
        }
        return entry;
    }
    /**
     * Returns the newest open entry with this name, or null when none matches or the name is null.
     */
    protected PerfLogEntry getOpenEntry(String sName) {
        PerfLogEntry entry = null;
        if (m_alOpenEvents.size() > 0) {
            for (int e = m_alOpenEvents.size() - 1; e >= 0; e--) {
                entry = (PerfLogEntry) m_alOpenEvents.get(e);
                
                // entries and their names may be null
                if (entry != null)
                {
                	String eName = entry.getName();
                	if (eName != null && eName.equals(sName)) 
                		break;
                }
                entry = null;
            }
        }
        return entry;
    }
    /**
     * A null name closes everything; a name that matches no open entry does nothing.
     */
    public void end(String sName) {
        PerfLogEntry entry = getOpenEntry(sName);
        if (entry != null || sName==null) {
            
            /*
             * On end call it always ends last entry opened so work bottom
             * up from ongoing list to find the last event to close
             */
            if (m_alOngoingEvents.size() > 0) {
                for (int e = m_alOngoingEvents.size() - 1; e >= 0; e--) {
                    // E.g. with a, b, c ongoing and end("b"), c is ended and closed first, then b,
                    // and a stays ongoing.
                    PerfLogEntry ongoingEntry = (PerfLogEntry) m_alOngoingEvents.remove(e);
                        ongoingEntry.end();
                        m_alClosedEvents.add(ongoingEntry);
                        if (entry == ongoingEntry)
                            break;
                }
            }

            // keep track of the last entry updated time
            if (entry != null)
                m_lLastUpdated = entry.getLastUpdated();

            /*
             * remove the entry and everything opened after it from the open list
             * (everything when no entry was found)
             */
            if (m_alOpenEvents.size() > 0) {
                // Trims the open stack down to the entry's depth, so the entry and everything
                // above it are dropped; with a null entry the stack is emptied.
                for (int e = m_alOpenEvents.size() - 1; e >= 
                            (entry==null?0: entry.getDepth()); e--) {
                    m_alOpenEvents.remove(e);
                }
            }
        }
    }

    /**
     * Like end, but entries stay on the ongoing list and only get endIteration, so a later
     * beginIteration can resume them.
     */
    public void endIteration(String sName) {
        PerfLogEntry entry = getOpenEntry(sName);
        if (entry != null || sName==null) {
            if (m_alOpenEvents.size() > 0) {
                PerfLogEntry openEntry = null;
                for (int e = m_alOpenEvents.size() - 1; e >= 
                                (entry==null?0:entry.getDepth()); e--) {
                    openEntry = (PerfLogEntry) m_alOpenEvents.remove(e);
                    // The loop runs from the top down, so the last entry popped is the named one,
                    // or the bottom of the stack for a null name; its time becomes the log's last
                    // update.
                    openEntry.endIteration();
                }

                // keep track of the last entry updated time
                if (openEntry != null)
                    m_lLastUpdated = openEntry.getLastUpdated();
            }
        }
    }

    /**
     * Replaces all three lists rather than clearing them, so a clone made earlier keeps its own
     * copies.
     */
    public void reset() {
        m_alOpenEvents = new ArrayList();
        m_alClosedEvents = new ArrayList();
        m_alOngoingEvents = new ArrayList();
        m_schPerf = null;
        m_lLastUpdated = 0;
        m_sProfileName = null;
    }

    /**
     * Closes all open events first, so the live log is finished by this call; any write failure is
     * silently ignored.
     */
    public void dump(Writer out) {
        end(null); // close any leftover open events

        try {
            PerfLogEntry[] aPle =
                (PerfLogEntry[]) m_alClosedEvents.toArray(new PerfLogEntry[0]);
            // Closed order puts inner entries before their parents; sorting by index puts them
            // back in index order.
            Arrays.sort(aPle, new Comparator() {
                public int compare(Object o1, Object o2) {
                    return ((PerfLogEntry)o1).getIndex()-((PerfLogEntry)o2).getIndex();
                }
            }
            );            
            for (int e = 0; e < aPle.length; e++) {
                PerfLogEntry ple = aPle[e];
                out.write(ple + "\n");
            }
            out.flush();
        } catch (Exception e) {
        }
    }

    public void dumpHtml(Writer out) {
        end(null); // close any leftover open events

        try {
            PerfLogEntry[] aPle =
                (PerfLogEntry[]) m_alClosedEvents.toArray(new PerfLogEntry[0]);
            Arrays.sort(aPle, new Comparator() {
                public int compare(Object o1, Object o2) {
                    return ((PerfLogEntry)o1).getIndex()-((PerfLogEntry)o2).getIndex();
                }
            }
            );            
            for (int e = 0; e < aPle.length; e++) {
                PerfLogEntry ple = aPle[e];
                ple.getStartTime();
                int dpt = ple.getDepth();
                long elpsd = ple.getElapsedTime();
                double avg = ple.getAverageIteration();
                long cnt = ple.getIterationCount();

                // One line per entry, indented by one tab per depth level, e.g. depth 2 gives two
                // leading tabs before the name.
                out.write(
                    StringUtils.padLeft("", dpt, '\t')
                    + ple.getName()
                    + " \t Avg:" + avg 
                    + " Count:" + cnt 
                    + " Elp:" + elpsd + "\n");
            }
            out.flush();
        } catch (Exception e) {
        }
    }

    /**
     * Each list gets its own clones of the entries; the profile name and the schedule log are not
     * carried over.
     */
    protected Object clone() {
        PerfLog newpl = new PerfLog();
        for (int e = 0; e < m_alOpenEvents.size(); e++) {
            newpl.m_alOpenEvents.add(((PerfLogEntry)m_alOpenEvents.get(e)).clone());
        }
        for (int e = 0; e < m_alClosedEvents.size(); e++) {
            newpl.m_alClosedEvents.add(((PerfLogEntry)m_alClosedEvents.get(e)).clone());
        }
        for (int e = 0; e < m_alOngoingEvents.size(); e++) {
            newpl.m_alOngoingEvents.add(((PerfLogEntry)m_alOngoingEvents.get(e)).clone());
        }
        newpl.m_lLastUpdated = m_lLastUpdated;
        return newpl;
    }

    /**
     * Works on a clone so the live log's open events stay open while a snapshot is taken.
     */
    public String[][] dumpInProgress() {
        PerfLog newpl = (PerfLog) this.clone();

        newpl.end(null); // close any leftover open events

        int iSize = newpl.m_alClosedEvents.size();
        String aasPpr[][] = new String[iSize][13];

        for (int e = 0; e < iSize; e++) {
            PerfLogEntry ple =
                (PerfLogEntry) newpl.m_alClosedEvents.get(e);

            // Columns hold, in order: company id, an empty slot, start time, depth, name, elapsed
            // time, iterations, rounded average, minimum, maximum, last update, a marker and the
            // index.
            aasPpr[e][0] = "" + AustinContext.getCurrentContext().getCompanyId();

            aasPpr[e][1] = "";
            aasPpr[e][2] = "" + ple.getStartTime();
            aasPpr[e][3] = "" + ple.getDepth();
            aasPpr[e][4] = "" + ple.getName();
            aasPpr[e][5] = "" + ple.getElapsedTime();
            aasPpr[e][6] = "" + ple.getIterations();
            aasPpr[e][7] = "" + Math.round(ple.getAverageIteration());
            aasPpr[e][8] = "" + ple.getMinIteration();
            aasPpr[e][9] = "" + ple.getMaxIteration();
            aasPpr[e][10] = "" + ple.getLastUpdated();
            aasPpr[e][11] = null;
            aasPpr[e][12] = "" + ple.getIndex();
            // The marker column is an empty string only for entries last updated at the same time
            // as the whole log, and null for the rest.
            if (ple.getLastUpdated() == newpl.getLastUpdated())
                aasPpr[e][11] = "";
        }
        // Rows are ordered by the index column read back as an int, with 0 for a value that does
        // not parse.
        Arrays.sort(aasPpr, new Comparator() {
                        public int compare(Object o1, Object o2) {
                            String[] asPpr1 = (String[])o1;
                            String[] asPpr2 = (String[])o2;
                            return StringUtils.checkInt(asPpr1[12],0)-StringUtils.checkInt(asPpr2[12],0);
                        }
                    }
        );
        return aasPpr;
    }

    public void initSchedulePerfLogging() {
        if (ISchedulePerfLog.PROFILE_SCHEDULED_JOBS)
            m_schPerf = new SchedulePerfLog();
        else 
            m_schPerf = DummySchedulePerfLog.getInstance();
    }

    /**
     * Created on first use, either the real or the dummy schedule log depending on the
     * PROFILE_SCHEDULED_JOBS flag.
     */
    public ISchedulePerfLog getSchedulePerfLog() {
        if (m_schPerf == null) {
            initSchedulePerfLogging();
        }
        return m_schPerf;
    }

    public int dump() {
        return dump(Checks.checkScheduleIndex(null));
    }

    public int dump(int iSchIndex) {
        return dumpScheduleInfo(iSchIndex, null, null);
    }

    /**
     * Open events are closed even when dumping is turned off; in that case nothing is written and
     * -1 is returned.
     */
    public int dumpScheduleInfo(int iSchIndex, String jobDescription, String scheduleName) {
        end(null); // close any leftover open events
		if (!m_dontDump) {
			int ret = -1;
			try {
				if (m_alClosedEvents.size() > 0) { // only upload if something
												   // was recorded
					AustinContext cntxt = AustinContext.getCurrentContext();
		
					int sCmpId = cntxt.getCompanyId();
					int sUserId = cntxt.getSecurityContext().getUserId();
		
					// A new sequence value becomes the profile id shared by the header row and
					// every entry row.
					int sProfileId =
						GenPfmPpiProfileInfoTable.getSequence(
							ThreadResource.getResourceForCurrentThread().getDBContext());
					ret = sProfileId;
					// The last closed entry is usually the outermost one: after begin a, begin b,
					// end(null) closes b and then a, so a's start time is used.
					long sProfileStartTime =
						((PerfLogEntry) m_alClosedEvents.get(m_alClosedEvents.size() - 1))
							.getStartTime();
					Date date = new Date(System.currentTimeMillis());
		
					GenPfmPpiProfileInfo genPpiRow =
						new GenPfmPpiProfileInfo(
							sCmpId,
							sUserId,
							sProfileId,
							m_sProfileName,
							sProfileStartTime,
							date);
		
					GenPfmPpiProfileInfoTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), genPpiRow);
		
					for (int e = 0; e < m_alClosedEvents.size(); e++) {
						PerfLogEntry ple = (PerfLogEntry) m_alClosedEvents.get(e);
						ple.toDB(sProfileId);
					}
					// Schedule details are written only when a schedule log was created and the
					// index passes the validity check.
					if (m_schPerf != null && Checks.isScheduleIndexValid(iSchIndex)) {
						m_schPerf.dump(sProfileId, iSchIndex, jobDescription,
							scheduleName);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Holds the profile id once the sequence was read, even if a later insert failed, and
			// -1 when nothing was recorded.
			return ret;
		} else {
			return -1;
		}

    }

    /**
     * Small demo: b is begun under a and again under c, so it produces two separate entries, each
     * run four times and then printed.
     */
    public static void main(String[] argv) {
        PerfLog pf = new PerfLog();
        try {
            for (int e = 0; e < 4; e++) {
                pf.beginIteration("a");
                    pf.beginIteration("b");
                        Thread.sleep(20);
                    pf.endIteration("b"); 
                pf.endIteration("a"); 
                pf.beginIteration("c");
                    pf.beginIteration("b");
                        Thread.sleep(20);
                    pf.endIteration("b"); 
                pf.endIteration("c"); 
            }
            pf.dump(new PrintWriter(System.out));
        } catch (Exception e) {
        }

    }
    static {
		// The configured value falls back to -1, and at -1 the size check in begin and
		// beginIteration can never pass, so nothing is recorded.
		PROFILING_INFO_COLLECTION_DEPTH = StringUtils.checkInt(Configuration.getValue("profiling_info_collection_depth"), -1);
    }
}
