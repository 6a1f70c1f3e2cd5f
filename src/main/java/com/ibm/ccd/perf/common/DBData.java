/*
 * Tracks timing statistics for database calls, like PerfData, and also keeps up to three distinct
 * joined argument strings. These are taken from calls that reach a new maximum, with the newest in
 * slowestArgs1.
 */
package com.ibm.ccd.perf.common;

class DBData extends PerfData {
    DBData() {
        this.slowestArgs1 = "";
        this.slowestArgs2 = "";
        this.slowestArgs3 = "";
    }

    public String slowestArgs1;

    public String slowestArgs2;

    public String slowestArgs3;

    @Override
    public void update(long current, String[] args) {

        if ((current > this.max) || (this.slowestArgs3 == null)) {
            if (current > this.max)
                this.max = current;
            // Arguments such as ["a", "b", "c"] join to "a|b|c"; null or empty arguments still
            // raise max but leave the slots unchanged.
            if (!(args == null) && !(args.length == 0)) {
                // join the arguments with '|'
                StringBuffer buf = new StringBuffer();
                buf.append(args[0]);
                for (int i = 1; i < args.length; i++) {
                    buf.append("|" + args[i]);
                }
                // make slowest values 3 unique sqls
                String temp = buf.toString();
                // A string already held in any slot is not added again; otherwise each slot shifts
                // down by one and the old slowestArgs3 is dropped.
                if (!(temp.equals(this.slowestArgs1) || temp.equals(this.slowestArgs2) || temp.equals(this.slowestArgs3))) {
                    this.slowestArgs3 = this.slowestArgs2;
                    this.slowestArgs2 = this.slowestArgs1;
                    this.slowestArgs1 = temp;
                }

            }
        }
        // These statistics change on every call, whether or not a new maximum was set.
        this.min = (this.min < current ? this.min : current);
        this.total = this.total + current;
        this.count++;
        this.last = current;
    }
}
