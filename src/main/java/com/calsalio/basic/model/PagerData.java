/*
 * Generic page wrapper: list holds the rows of this page, and the nested Pager holds the totals a
 * caller needs to decide whether to ask for more.
 */
package com.calsalio.basic.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged list answer: the rows and the pager figures.
 */
public class PagerData<T> implements Serializable {
    private List<T> list;
    private Pager pager;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public Pager getPager() {
        return pager;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }

    /**
     * Has getters only and no setters; an instance built with new keeps 0 in every count and false
     * in hasNextPage.
     */
    public static class Pager implements Serializable {
        private int pageIndex;
        private int pageRows;
        private int totalRows;
        private int totalPages;
        private boolean hasNextPage;

        public int getPageIndex() { return pageIndex; }
        public int getPageRows() { return pageRows; }
        public int getTotalRows() { return totalRows; }
        public int getTotalPages() { return totalPages; }
        public boolean isHasNextPage() { return hasNextPage; }
    }
}
