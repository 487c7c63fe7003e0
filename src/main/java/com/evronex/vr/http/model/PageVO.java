/*
 * Holds the current, previous and next page numbers of a paged result, with setters for each and a
 * readable toString.
 */
package com.evronex.vr.http.model;

public class PageVO {

    private int current;
    private int prev;
    private int next;

    public int getCurrent() {
        return current;
    }

    public int getNext() {
        return next;
    }

    public int getPrev() {
        return prev;
    }

    /**
     * Only a current value of exactly 1 is first, so a page numbered from 0 never reports first.
     */
    public boolean isFirst() {
        return current == 1;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public void setPrev(int prev) {
        this.prev = prev;
    }

    @Override
    public String toString() {
        return "Page{" +
                "current=" + current +
                ", prev=" + prev +
                ", next=" + next +
                '}';
    }
}
