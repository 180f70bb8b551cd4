package com.xiaomi.iot.spec.xid;

import java.util.Objects;

/**
 * Id of the form "<did>.<siid>.<iid>". A did may itself hold dots, so siid and iid are the last
 * two dot-separated parts.
 */
public class XID3 {
    private String did;
    private int siid;
    private int iid;
    private String text;
    private boolean invalid = true;

    public XID3() {
    }

    public XID3(String did, int siid, int iid) {
        this.did = did;
        this.siid = siid;
        this.iid = iid;
        this.text = did + "." + siid + "." + iid;
        this.invalid = false;
    }

    /**
     * Text without a did, or with a siid or iid that is not a number, leaves the id invalid.
     */
    public void from(String xid) {
        this.text = xid;
        this.invalid = true;
        if (xid == null) {
            return;
        }
        int second = xid.lastIndexOf('.');
        int first = second > 0 ? xid.lastIndexOf('.', second - 1) : -1;
        if (first <= 0) {
            return;
        }
        try {
            this.siid = Integer.parseInt(xid.substring(first + 1, second));
            this.iid = Integer.parseInt(xid.substring(second + 1));
        } catch (NumberFormatException e) {
            return;
        }
        this.did = xid.substring(0, first);
        this.invalid = false;
    }

    public boolean invalid() {
        return this.invalid;
    }

    public String deviceId() {
        return this.did;
    }

    public int siid() {
        return this.siid;
    }

    public int iid() {
        return this.iid;
    }

    @Override
    public String toString() {
        return this.text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        XID3 other = (XID3) o;
        return siid == other.siid && iid == other.iid && Objects.equals(did, other.did);
    }

    @Override
    public int hashCode() {
        return Objects.hash(did, siid, iid);
    }
}
