/*
 * Carries a product's list of ProtocolBean entries together with its productId and a protocolDate,
 * as a Serializable bean with getters and setters.
 */
package com.calsalio.udp.wifi.model;

import com.calsalio.xml.protocol.model.ProtocolBean;

import java.io.Serializable;
import java.util.List;

/**
 * 描 述：协议集的Java实体类
 */
public class ProtocolDataModel implements Serializable{

    /**
     * Fixed so that serialized instances still deserialize after a recompile, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -5956024401835501248L;

    private long		  				protocolDate;
    private int 			  	  		productId;
    /**
     * Null until setList is called, and it holds the caller's list itself, not a copy.
     */
    private List<ProtocolBean> 		  		list;

    public List<ProtocolBean> getList() {
        return list;
    }
    public int getProductId() {
        return productId;
    }
    public long getProtocolDate() {
        return protocolDate;
    }
    public void setList(List<ProtocolBean> list) {
        this.list = list;
    }
    public void setProductId(int productId) {
        this.productId = productId;
    }
    public void setProtocolDate(long protocolDate) {
        this.protocolDate = protocolDate;
    }
    @Override
    public String toString() {
        // Prints each ProtocolBean through its own toString, inside the list's brackets.
        return "ProtocolDataModel{" +
                "protocolDate=" + protocolDate +
                ", productId=" + productId +
                ", list=" + list +
                '}';
    }
}
