/*
 * Holds a fixed set of device attributes as one immutable Wire protobuf message with tags 1 to 49:
 * integer codes, many string values, an optional nested Geo and a repeated list of installed-app
 * strings. New instances come from Builder, whose constructor fills every integer and string field
 * from its DEFAULT_ constant, or from ProtoAdapter_Device.decode, which starts from such a Builder
 * and applies each tag it reads through the matching setter. ProtoAdapter_Device.encodedSize and
 * encode walk the same fields in tag order and then append any retained unknown-field bytes.
 * newBuilder copies a message back into a Builder for edits. equals and hashCode cover every field
 * plus the unknown fields, while toString prints only non-null fields and a non-empty app list.
 */
package com.gt.sdk.base.models.rtb;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import okio.ByteString;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

/**
 * Every field is public and final, and the one list field is stored through
 * Internal.immutableCopyOf, so an instance does not change once built. Extending AndroidMessage
 * ties the instance to ADAPTER for both wire encoding and Parcel transfer.
 */
public final class Device extends AndroidMessage<Device, Device.Builder> {
    /**
     * Shared codec for this message type, used by the constructor's super call and by CREATOR. It
     * must stay above CREATOR because static fields initialise in textual order, and newCreator
     * receives whatever ADAPTER holds at that moment.
     */
    public static final ProtoAdapter<Device> ADAPTER = new ProtoAdapter_Device();

    /**
     * Parcel transfer goes through ADAPTER's protobuf bytes, so a Device read back from a Parcel
     * is produced by ProtoAdapter_Device.decode and gets the same defaulting as any decoded
     * message.
     */
    public static final Parcelable.Creator<Device> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Fixed serial version for Java serialization of this message class.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Within this class, the DEFAULT_ constants are read only by the Builder constructor. The
     * message constructors do not apply them, so a Device made directly through a constructor
     * keeps any null it is given, and such nulls are then left out when it is encoded.
     */
    public static final Integer DEFAULT_CARRIER = 0;

    public static final Integer DEFAULT_CONNECTIONTYPE = 0;

    public static final Integer DEFAULT_DEVICETYPE = 0;

    public static final String DEFAULT_DID = "";

    public static final String DEFAULT_DIDMD5 = "";

    public static final String DEFAULT_DPID = "";

    public static final String DEFAULT_DPIDMD5 = "";

    public static final String DEFAULT_IFA = "";

    public static final String DEFAULT_IFAMD5 = "";

    public static final Integer DEFAULT_H = 0;

    public static final String DEFAULT_HWV = "";

    public static final String DEFAULT_IP = "";

    public static final String DEFAULT_OID = "";

    public static final String DEFAULT_OIDMD5 = "";

    public static final String DEFAULT_IPV6 = "";

    public static final String DEFAULT_MAKE = "";

    public static final String DEFAULT_MODEL = "";

    public static final Integer DEFAULT_OS = 0;

    public static final String DEFAULT_OSV = "";

    public static final Integer DEFAULT_PPI = 0;

    public static final String DEFAULT_UA = "";

    public static final Integer DEFAULT_W = 0;

    public static final String DEFAULT_MAC = "";

    public static final String DEFAULT_MACMD5 = "";

    public static final String DEFAULT_SSID = "";

    public static final String DEFAULT_WIFI_MAC = "";

    public static final String DEFAULT_ROM_VERSION = "";

    public static final String DEFAULT_UPDATE_MARK = "";

    public static final String DEFAULT_UPDATE_TIME = "";

    public static final String DEFAULT_BOOT_MARK = "";

    public static final String DEFAULT_BOOT_TIME = "";

    public static final String DEFAULT_SYS_COMPILING_TIME = "";

    public static final String DEFAULT_BIRTH_TIME = "";

    public static final String DEFAULT_PAID_1_4 = "";

    public static final String DEFAULT_HMS_VER = "";

    public static final String DEFAULT_HWAG_VER = "";

    public static final String DEFAULT_CAID = "";

    public static final String DEFAULT_CAID_MD5 = "";

    public static final String DEFAULT_CAID_VERSION = "";

    public static final String DEFAULT_DEVICE_NAME_MD5 = "";

    public static final String DEFAULT_HARDWARE_MACHINE = "";

    public static final String DEFAULT_PHYSICAL_MEMORY = "";

    public static final String DEFAULT_HARD_DISK_SIZE = "";

    public static final String DEFAULT_COUNTRY = "";

    public static final String DEFAULT_LANGUAGE = "";

    public static final String DEFAULT_TIME_ZONE = "";

    public static final String DEFAULT_CPU_NUM = "";

    /**
     * 运营商信息
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer carrier;

    /**
     * 网络类型
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer connectiontype;

    /**
     * 机型
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer devicetype;

    /**
     * Tag 4 string. Like every string field here, the adapters write it only when non-null.
     * Decoding bytes that lack tag 4 gives the Builder's DEFAULT_DID instead of null.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String did;

    /**
     * Tag 5. Tag numbers do not follow name pairing: ifamd5 sits at tag 6 while ifa sits at tag
     * 15. Anyone adding or moving fields must follow the numbers in the annotations and in
     * ProtoAdapter_Device, not declaration neighbours.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String didmd5;

    /**
     * Tag 6, declared well ahead of ifa. The constructor, Builder, equals, hashCode, toString,
     * encodedSize, encode and decode all list fields in this same declaration order. A new field
     * has to be added to each of those places or it silently drops out of that operation.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ifamd5;

    /**
     * Tag 7, which sits next to dpidmd5 at tag 8 in every method. The decode switch maps each
     * number back to its setter, so the tag here and the tag used in ProtoAdapter_Device must stay
     * identical.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String dpid;

    /**
     * Tag 8. Sizing, writing and reading all use ProtoAdapter.STRING for this field. Changing the
     * adapter in only one of those places would make encodedSize disagree with encode, or make
     * decode misread the bytes.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String dpidmd5;

    /**
     * 地理位置信息
     */
    @WireField(
            tag = 9,
            adapter = "com.gt.sdk.base.models.rtb.Geo#ADAPTER"
    )
    public final Geo geo;

    /**
     * 屏幕高度
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer h;

    /**
     * 手机硬件版本
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String hwv;

    /**
     * ip
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ip;

    /**
     * OAID
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String oid;

    /**
     * OAIDMD5
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String oidmd5;

    /**
     * google/苹果 广告ID，如 gaid/idfa
     */
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ifa;

    /**
     * ip v6
     */
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipv6;

    /**
     * 制造商
     */
    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String make;

    /**
     * 型号
     */
    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String model;

    /**
     * 手机OS
     */
    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer os;

    /**
     * os版本
     */
    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String osv;

    /**
     * 屏幕每英寸像素个数
     */
    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer ppi;

    /**
     * ua
     */
    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ua;

    /**
     * 屏幕宽度
     */
    @WireField(
            tag = 23,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer w;

    /**
     * mac
     */
    @WireField(
            tag = 24,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String mac;

    /**
     * mac md5
     */
    @WireField(
            tag = 25,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String macmd5;

    /**
     * ssid
     */
    @WireField(
            tag = 26,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ssid;

    /**
     * wifi_mac
     */
    @WireField(
            tag = 27,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String wifi_mac;

    /**
     * ROM版本号
     */
    @WireField(
            tag = 28,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String rom_version;

    /**
     * 已安装的应用
     */
    @WireField(
            tag = 29,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> installed_app;

    /**
     * 系统更新标识
     */
    @WireField(
            tag = 30,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String update_mark;

    /**
     * 系统更新时间
     */
    @WireField(
            tag = 31,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String update_time;

    /**
     * 设备启动标识
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String boot_mark;

    /**
     * 设备启动时间
     */
    @WireField(
            tag = 33,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String boot_time;

    /**
     * 系统编译时间
     */
    @WireField(
            tag = 34,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sys_compiling_time;

    /**
     * 出生时间
     */
    @WireField(
            tag = 35,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String birth_time;

    /**
     * Tag 36 string with no Javadoc of its own. It is handled like its neighbours: written when
     * non-null, read back through the paid_1_4 setter, and started from DEFAULT_PAID_1_4 by the
     * Builder.
     */
    @WireField(
            tag = 36,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String paid_1_4;

    /**
     * 华为终端云服务sdk版本号
     */
    @WireField(
            tag = 37,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String hms_ver;

    /**
     * 华为 agconnect 版本号
     */
    @WireField(
            tag = 38,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String hwag_ver;

    /**
     * caid
     */
    @WireField(
            tag = 39,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String caid;

    /**
     * CAID 的 MD5
     */
    @WireField(
            tag = 40,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String caid_md5;

    /**
     * CAID 版本
     */
    @WireField(
            tag = 41,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String caid_version;

    /**
     * 设备名称 MD5
     */
    @WireField(
            tag = 42,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String device_name_md5;

    /**
     * 当前手机的硬件设备信息
     */
    @WireField(
            tag = 43,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String hardware_machine;

    /**
     * 物理内存
     */
    @WireField(
            tag = 44,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String physical_memory;

    /**
     * 硬盘容量
     */
    @WireField(
            tag = 45,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String hard_disk_size;

    /**
     * 国家
     */
    @WireField(
            tag = 46,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String country;

    /**
     * 系统设置的语言
     */
    @WireField(
            tag = 47,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String language;

    /**
     * 时区
     */
    @WireField(
            tag = 48,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String time_zone;

    /**
     * CPU核数
     */
    @WireField(
            tag = 49,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cpu_num;

    /**
     * Constructor for callers with no unknown fields. It forwards every argument in the same
     * order, plus ByteString.EMPTY. The 49 positional parameters must match the full constructor
     * exactly, and swapping two neighbours of the same type, such as did and didmd5, would still
     * compile.
     */
    public Device(Integer carrier, Integer connectiontype, Integer devicetype, String did,
                  String didmd5, String ifamd5, String dpid, String dpidmd5, Geo geo, Integer h,
                  String hwv, String ip, String oid, String oidmd5, String ifa, String ipv6,
                  String make, String model, Integer os, String osv, Integer ppi, String ua,
                  Integer w, String mac, String macmd5, String ssid, String wifi_mac,
                  String rom_version, List<String> installed_app, String update_mark,
                  String update_time, String boot_mark, String boot_time, String sys_compiling_time,
                  String birth_time, String paid_1_4, String hms_ver, String hwag_ver, String caid,
                  String caid_md5, String caid_version, String device_name_md5,
                  String hardware_machine, String physical_memory, String hard_disk_size,
                  String country, String language, String time_zone, String cpu_num) {
        this(carrier, connectiontype, devicetype, did, didmd5, ifamd5, dpid, dpidmd5, geo, h, hwv,
                ip, oid, oidmd5, ifa, ipv6, make, model, os, osv, ppi, ua, w, mac, macmd5, ssid,
                wifi_mac, rom_version, installed_app, update_mark, update_time, boot_mark, boot_time,
                sys_compiling_time, birth_time, paid_1_4, hms_ver, hwag_ver, caid, caid_md5,
                caid_version, device_name_md5, hardware_machine, physical_memory, hard_disk_size,
                country, language, time_zone, cpu_num, ByteString.EMPTY);
    }

    public Device(Integer carrier, Integer connectiontype, Integer devicetype, String did,
                  String didmd5, String ifamd5, String dpid, String dpidmd5, Geo geo, Integer h,
                  String hwv, String ip, String oid, String oidmd5, String ifa, String ipv6,
                  String make, String model, Integer os, String osv, Integer ppi, String ua,
                  Integer w, String mac, String macmd5, String ssid, String wifi_mac,
                  String rom_version, List<String> installed_app, String update_mark,
                  String update_time, String boot_mark, String boot_time, String sys_compiling_time,
                  String birth_time, String paid_1_4, String hms_ver, String hwag_ver, String caid,
                  String caid_md5, String caid_version, String device_name_md5,
                  String hardware_machine, String physical_memory, String hard_disk_size,
                  String country, String language, String time_zone, String cpu_num,
                  ByteString unknownFields) {
        // The superclass keeps ADAPTER and the unknown-field bytes, which unknownFields(), equals,
        // hashCode and encode later read back. Java requires this super call to come before the
        // field assignments.
        super(ADAPTER, unknownFields);
        // Integer and string values, and the geo reference, are stored as given, with no null
        // checks and no defaulting.
        this.carrier = carrier;
        this.connectiontype = connectiontype;
        this.devicetype = devicetype;
        this.did = did;
        this.didmd5 = didmd5;
        this.ifamd5 = ifamd5;
        this.dpid = dpid;
        this.dpidmd5 = dpidmd5;
        this.geo = geo;
        this.h = h;
        this.hwv = hwv;
        this.ip = ip;
        this.oid = oid;
        this.oidmd5 = oidmd5;
        this.ifa = ifa;
        this.ipv6 = ipv6;
        this.make = make;
        this.model = model;
        this.os = os;
        this.osv = osv;
        this.ppi = ppi;
        this.ua = ua;
        this.w = w;
        this.mac = mac;
        this.macmd5 = macmd5;
        this.ssid = ssid;
        this.wifi_mac = wifi_mac;
        this.rom_version = rom_version;
        // The app list goes through Internal.immutableCopyOf instead of being stored by reference,
        // so later edits to a Builder's list do not reach this message. equals, hashCode and
        // toString call methods on installed_app without a null guard, so they rely on this field
        // being non-null.
        this.installed_app = Internal.immutableCopyOf("installed_app", installed_app);
        this.update_mark = update_mark;
        this.update_time = update_time;
        this.boot_mark = boot_mark;
        this.boot_time = boot_time;
        this.sys_compiling_time = sys_compiling_time;
        this.birth_time = birth_time;
        this.paid_1_4 = paid_1_4;
        this.hms_ver = hms_ver;
        this.hwag_ver = hwag_ver;
        this.caid = caid;
        this.caid_md5 = caid_md5;
        this.caid_version = caid_version;
        this.device_name_md5 = device_name_md5;
        this.hardware_machine = hardware_machine;
        this.physical_memory = physical_memory;
        this.hard_disk_size = hard_disk_size;
        this.country = country;
        this.language = language;
        this.time_zone = time_zone;
        this.cpu_num = cpu_num;
    }

    @Override
    public Builder newBuilder() {
        // Creating the Builder runs its defaulting constructor first, but each assignment below
        // overwrites those defaults with this message's values. As a result, a null in the message
        // comes back as a null in the Builder, not as a default.
        Builder builder = new Builder();
        builder.carrier = carrier;
        builder.connectiontype = connectiontype;
        builder.devicetype = devicetype;
        builder.did = did;
        builder.didmd5 = didmd5;
        builder.ifamd5 = ifamd5;
        builder.dpid = dpid;
        builder.dpidmd5 = dpidmd5;
        builder.geo = geo;
        builder.h = h;
        builder.hwv = hwv;
        builder.ip = ip;
        builder.oid = oid;
        builder.oidmd5 = oidmd5;
        builder.ifa = ifa;
        builder.ipv6 = ipv6;
        builder.make = make;
        builder.model = model;
        builder.os = os;
        builder.osv = osv;
        builder.ppi = ppi;
        builder.ua = ua;
        builder.w = w;
        builder.mac = mac;
        builder.macmd5 = macmd5;
        builder.ssid = ssid;
        builder.wifi_mac = wifi_mac;
        builder.rom_version = rom_version;
        // Internal.copyOf gives the Builder a list it can extend without touching this message's
        // list, which the constructor made immutable.
        builder.installed_app = Internal.copyOf("installed_app", installed_app);
        builder.update_mark = update_mark;
        builder.update_time = update_time;
        builder.boot_mark = boot_mark;
        builder.boot_time = boot_time;
        builder.sys_compiling_time = sys_compiling_time;
        builder.birth_time = birth_time;
        builder.paid_1_4 = paid_1_4;
        builder.hms_ver = hms_ver;
        builder.hwag_ver = hwag_ver;
        builder.caid = caid;
        builder.caid_md5 = caid_md5;
        builder.caid_version = caid_version;
        builder.device_name_md5 = device_name_md5;
        builder.hardware_machine = hardware_machine;
        builder.physical_memory = physical_memory;
        builder.hard_disk_size = hard_disk_size;
        builder.country = country;
        builder.language = language;
        builder.time_zone = time_zone;
        builder.cpu_num = cpu_num;
        // Carries the unknown fields across, so a decode, newBuilder, build sequence still writes
        // out tags this class has no field for.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut. The instanceof check below also returns false for null.
        if (other == this) return true;
        if (!(other instanceof Device)) return false;
        Device o = (Device) other;
        // Unknown-field bytes are compared first, so identical known fields are not enough.
        // Example: a Device built from a Builder has no unknown fields, while the same values
        // decoded from bytes that also carried a tag 50 keep that tag and do not compare equal.
        // Null and a default value also differ: a constructor-made Device with did null is not
        // equal to one whose did is DEFAULT_DID.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(carrier, o.carrier)
                && Internal.equals(connectiontype, o.connectiontype)
                && Internal.equals(devicetype, o.devicetype)
                && Internal.equals(did, o.did)
                && Internal.equals(didmd5, o.didmd5)
                && Internal.equals(ifamd5, o.ifamd5)
                && Internal.equals(dpid, o.dpid)
                && Internal.equals(dpidmd5, o.dpidmd5)
                && Internal.equals(geo, o.geo)
                && Internal.equals(h, o.h)
                && Internal.equals(hwv, o.hwv)
                && Internal.equals(ip, o.ip)
                && Internal.equals(oid, o.oid)
                && Internal.equals(oidmd5, o.oidmd5)
                && Internal.equals(ifa, o.ifa)
                && Internal.equals(ipv6, o.ipv6)
                && Internal.equals(make, o.make)
                && Internal.equals(model, o.model)
                && Internal.equals(os, o.os)
                && Internal.equals(osv, o.osv)
                && Internal.equals(ppi, o.ppi)
                && Internal.equals(ua, o.ua)
                && Internal.equals(w, o.w)
                && Internal.equals(mac, o.mac)
                && Internal.equals(macmd5, o.macmd5)
                && Internal.equals(ssid, o.ssid)
                && Internal.equals(wifi_mac, o.wifi_mac)
                && Internal.equals(rom_version, o.rom_version)
                && installed_app.equals(o.installed_app)
                && Internal.equals(update_mark, o.update_mark)
                && Internal.equals(update_time, o.update_time)
                && Internal.equals(boot_mark, o.boot_mark)
                && Internal.equals(boot_time, o.boot_time)
                && Internal.equals(sys_compiling_time, o.sys_compiling_time)
                && Internal.equals(birth_time, o.birth_time)
                && Internal.equals(paid_1_4, o.paid_1_4)
                && Internal.equals(hms_ver, o.hms_ver)
                && Internal.equals(hwag_ver, o.hwag_ver)
                && Internal.equals(caid, o.caid)
                && Internal.equals(caid_md5, o.caid_md5)
                && Internal.equals(caid_version, o.caid_version)
                && Internal.equals(device_name_md5, o.device_name_md5)
                && Internal.equals(hardware_machine, o.hardware_machine)
                && Internal.equals(physical_memory, o.physical_memory)
                && Internal.equals(hard_disk_size, o.hard_disk_size)
                && Internal.equals(country, o.country)
                && Internal.equals(language, o.language)
                && Internal.equals(time_zone, o.time_zone)
                && Internal.equals(cpu_num, o.cpu_num);
    }

    @Override
    public int hashCode() {
        // Uses the hashCode field inherited from Message as a cache, where 0 means not yet
        // computed. A message whose computed result happens to be 0 is recomputed on each call. It
        // still returns the same value every time, because every input field is final.
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies the running value by 37 and adds the next field's hash, or 0
            // for a null. Example: if the running value is 5 and carrier is 2, the next value is 5
            // * 37 + 2 = 187. Int overflow simply wraps around.
            result = unknownFields().hashCode();
            result = result * 37 + (carrier != null ? carrier.hashCode() : 0);
            result = result * 37 + (connectiontype != null ? connectiontype.hashCode() : 0);
            result = result * 37 + (devicetype != null ? devicetype.hashCode() : 0);
            result = result * 37 + (did != null ? did.hashCode() : 0);
            result = result * 37 + (didmd5 != null ? didmd5.hashCode() : 0);
            result = result * 37 + (ifamd5 != null ? ifamd5.hashCode() : 0);
            result = result * 37 + (dpid != null ? dpid.hashCode() : 0);
            result = result * 37 + (dpidmd5 != null ? dpidmd5.hashCode() : 0);
            result = result * 37 + (geo != null ? geo.hashCode() : 0);
            result = result * 37 + (h != null ? h.hashCode() : 0);
            result = result * 37 + (hwv != null ? hwv.hashCode() : 0);
            result = result * 37 + (ip != null ? ip.hashCode() : 0);
            result = result * 37 + (oid != null ? oid.hashCode() : 0);
            result = result * 37 + (oidmd5 != null ? oidmd5.hashCode() : 0);
            result = result * 37 + (ifa != null ? ifa.hashCode() : 0);
            result = result * 37 + (ipv6 != null ? ipv6.hashCode() : 0);
            result = result * 37 + (make != null ? make.hashCode() : 0);
            result = result * 37 + (model != null ? model.hashCode() : 0);
            result = result * 37 + (os != null ? os.hashCode() : 0);
            result = result * 37 + (osv != null ? osv.hashCode() : 0);
            result = result * 37 + (ppi != null ? ppi.hashCode() : 0);
            result = result * 37 + (ua != null ? ua.hashCode() : 0);
            result = result * 37 + (w != null ? w.hashCode() : 0);
            result = result * 37 + (mac != null ? mac.hashCode() : 0);
            result = result * 37 + (macmd5 != null ? macmd5.hashCode() : 0);
            result = result * 37 + (ssid != null ? ssid.hashCode() : 0);
            result = result * 37 + (wifi_mac != null ? wifi_mac.hashCode() : 0);
            result = result * 37 + (rom_version != null ? rom_version.hashCode() : 0);
            // No null check, matching equals. List hashing depends on order, so the same apps in
            // another order give a different hash and are also unequal.
            result = result * 37 + installed_app.hashCode();
            result = result * 37 + (update_mark != null ? update_mark.hashCode() : 0);
            result = result * 37 + (update_time != null ? update_time.hashCode() : 0);
            result = result * 37 + (boot_mark != null ? boot_mark.hashCode() : 0);
            result = result * 37 + (boot_time != null ? boot_time.hashCode() : 0);
            result = result * 37 + (sys_compiling_time != null ? sys_compiling_time.hashCode() : 0);
            result = result * 37 + (birth_time != null ? birth_time.hashCode() : 0);
            result = result * 37 + (paid_1_4 != null ? paid_1_4.hashCode() : 0);
            result = result * 37 + (hms_ver != null ? hms_ver.hashCode() : 0);
            result = result * 37 + (hwag_ver != null ? hwag_ver.hashCode() : 0);
            result = result * 37 + (caid != null ? caid.hashCode() : 0);
            result = result * 37 + (caid_md5 != null ? caid_md5.hashCode() : 0);
            result = result * 37 + (caid_version != null ? caid_version.hashCode() : 0);
            result = result * 37 + (device_name_md5 != null ? device_name_md5.hashCode() : 0);
            result = result * 37 + (hardware_machine != null ? hardware_machine.hashCode() : 0);
            result = result * 37 + (physical_memory != null ? physical_memory.hashCode() : 0);
            result = result * 37 + (hard_disk_size != null ? hard_disk_size.hashCode() : 0);
            result = result * 37 + (country != null ? country.hashCode() : 0);
            result = result * 37 + (language != null ? language.hashCode() : 0);
            result = result * 37 + (time_zone != null ? time_zone.hashCode() : 0);
            result = result * 37 + (cpu_num != null ? cpu_num.hashCode() : 0);
            // Writing the cache here lets later calls return without walking all 49 fields again.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field appends a leading comma and space before its name. The replace at the
        // end turns the first two characters into the Device{ prefix.
        StringBuilder builder = new StringBuilder();
        if (carrier != null) builder.append(", carrier=").append(carrier);
        if (connectiontype != null) builder.append(", connectiontype=").append(connectiontype);
        if (devicetype != null) builder.append(", devicetype=").append(devicetype);
        if (did != null) builder.append(", did=").append(did);
        if (didmd5 != null) builder.append(", didmd5=").append(didmd5);
        if (ifamd5 != null) builder.append(", ifamd5=").append(ifamd5);
        if (dpid != null) builder.append(", dpid=").append(dpid);
        if (dpidmd5 != null) builder.append(", dpidmd5=").append(dpidmd5);
        if (geo != null) builder.append(", geo=").append(geo);
        if (h != null) builder.append(", h=").append(h);
        if (hwv != null) builder.append(", hwv=").append(hwv);
        if (ip != null) builder.append(", ip=").append(ip);
        if (oid != null) builder.append(", oid=").append(oid);
        if (oidmd5 != null) builder.append(", oidmd5=").append(oidmd5);
        if (ifa != null) builder.append(", ifa=").append(ifa);
        if (ipv6 != null) builder.append(", ipv6=").append(ipv6);
        if (make != null) builder.append(", make=").append(make);
        if (model != null) builder.append(", model=").append(model);
        if (os != null) builder.append(", os=").append(os);
        if (osv != null) builder.append(", osv=").append(osv);
        if (ppi != null) builder.append(", ppi=").append(ppi);
        if (ua != null) builder.append(", ua=").append(ua);
        if (w != null) builder.append(", w=").append(w);
        if (mac != null) builder.append(", mac=").append(mac);
        if (macmd5 != null) builder.append(", macmd5=").append(macmd5);
        if (ssid != null) builder.append(", ssid=").append(ssid);
        if (wifi_mac != null) builder.append(", wifi_mac=").append(wifi_mac);
        if (rom_version != null) builder.append(", rom_version=").append(rom_version);
        // The app list is tested for emptiness rather than null, in line with equals and hashCode
        // treating it as non-null.
        if (!installed_app.isEmpty()) builder.append(", installed_app=").append(installed_app);
        if (update_mark != null) builder.append(", update_mark=").append(update_mark);
        if (update_time != null) builder.append(", update_time=").append(update_time);
        if (boot_mark != null) builder.append(", boot_mark=").append(boot_mark);
        if (boot_time != null) builder.append(", boot_time=").append(boot_time);
        if (sys_compiling_time != null) builder.append(", sys_compiling_time=").append(sys_compiling_time);
        if (birth_time != null) builder.append(", birth_time=").append(birth_time);
        if (paid_1_4 != null) builder.append(", paid_1_4=").append(paid_1_4);
        if (hms_ver != null) builder.append(", hms_ver=").append(hms_ver);
        if (hwag_ver != null) builder.append(", hwag_ver=").append(hwag_ver);
        if (caid != null) builder.append(", caid=").append(caid);
        if (caid_md5 != null) builder.append(", caid_md5=").append(caid_md5);
        if (caid_version != null) builder.append(", caid_version=").append(caid_version);
        if (device_name_md5 != null) builder.append(", device_name_md5=").append(device_name_md5);
        if (hardware_machine != null) builder.append(", hardware_machine=").append(hardware_machine);
        if (physical_memory != null) builder.append(", physical_memory=").append(physical_memory);
        if (hard_disk_size != null) builder.append(", hard_disk_size=").append(hard_disk_size);
        if (country != null) builder.append(", country=").append(country);
        if (language != null) builder.append(", language=").append(language);
        if (time_zone != null) builder.append(", time_zone=").append(time_zone);
        if (cpu_num != null) builder.append(", cpu_num=").append(cpu_num);
        // replace(0, 2, ...) swaps the leading comma and space for Device{. Example: for a Device
        // whose fields are all null except carrier 3, the builder holds ", carrier=3" and the
        // result is Device{carrier=3}. With nothing appended, replace clamps its end index to the
        // empty length, giving Device{}. A Builder-made Device prints every defaulted field, since
        // defaults are not null.
        return builder.replace(0, 2, "Device{").append('}').toString();
    }

    /**
     * Mutable staging area whose public fields may be set directly or through the chained setters.
     * build() reads them all at once, so one Builder can produce several Device instances, each
     * from the values current at that call.
     */
    public static final class Builder extends Message.Builder<Device, Builder> {
        /**
         * Builder fields mirror the message fields one for one. Unlike the message fields, they
         * start at the DEFAULT_ values set in the constructor below.
         */
        public Integer carrier;

        public Integer connectiontype;

        public Integer devicetype;

        public String did;

        public String didmd5;

        public String ifamd5;

        public String dpid;

        public String dpidmd5;

        /**
         * geo has no DEFAULT_ constant and the constructor does not set it. It stays null until
         * geo(...) is called or tag 9 is decoded, and build then passes that null into the
         * message.
         */
        public Geo geo;

        public Integer h;

        public String hwv;

        public String ip;

        public String oid;

        public String oidmd5;

        public String ifa;

        public String ipv6;

        public String make;

        public String model;

        public Integer os;

        public String osv;

        public Integer ppi;

        public String ua;

        public Integer w;

        public String mac;

        public String macmd5;

        public String ssid;

        public String wifi_mac;

        public String rom_version;

        /**
         * Starts as a list from Internal.newMutableList, so decode can append each tag 29 entry.
         * Replacing it through installed_app(...) or by direct assignment puts the caller's own
         * list object in its place.
         */
        public List<String> installed_app;

        public String update_mark;

        public String update_time;

        public String boot_mark;

        public String boot_time;

        public String sys_compiling_time;

        public String birth_time;

        public String paid_1_4;

        public String hms_ver;

        public String hwag_ver;

        public String caid;

        public String caid_md5;

        public String caid_version;

        public String device_name_md5;

        public String hardware_machine;

        public String physical_memory;

        public String hard_disk_size;

        public String country;

        public String language;

        public String time_zone;

        public String cpu_num;

        /**
         * Fills every integer and string field from its DEFAULT_ constant, which is why a decoded
         * Device reports a default instead of null for any tag absent from the input. Example:
         * bytes holding only tag 1 with value 7 decode to carrier 7, connectiontype 0, did equal
         * to DEFAULT_DID, geo null and an empty app list.
         */
        public Builder() {
            carrier = DEFAULT_CARRIER;
            connectiontype = DEFAULT_CONNECTIONTYPE;
            devicetype = DEFAULT_DEVICETYPE;
            did = DEFAULT_DID;
            didmd5 = DEFAULT_DIDMD5;
            ifamd5 = DEFAULT_IFAMD5;
            dpid = DEFAULT_DPID;
            dpidmd5 = DEFAULT_DPIDMD5;
            h = DEFAULT_H;
            hwv = DEFAULT_HWV;
            ip = DEFAULT_IP;
            oid = DEFAULT_OID;
            oidmd5 = DEFAULT_OIDMD5;
            ifa = DEFAULT_IFA;
            ipv6 = DEFAULT_IPV6;
            make = DEFAULT_MAKE;
            model = DEFAULT_MODEL;
            os = DEFAULT_OS;
            osv = DEFAULT_OSV;
            ppi = DEFAULT_PPI;
            ua = DEFAULT_UA;
            w = DEFAULT_W;
            mac = DEFAULT_MAC;
            macmd5 = DEFAULT_MACMD5;
            ssid = DEFAULT_SSID;
            wifi_mac = DEFAULT_WIFI_MAC;
            rom_version = DEFAULT_ROM_VERSION;
            update_mark = DEFAULT_UPDATE_MARK;
            update_time = DEFAULT_UPDATE_TIME;
            boot_mark = DEFAULT_BOOT_MARK;
            boot_time = DEFAULT_BOOT_TIME;
            sys_compiling_time = DEFAULT_SYS_COMPILING_TIME;
            birth_time = DEFAULT_BIRTH_TIME;
            paid_1_4 = DEFAULT_PAID_1_4;
            hms_ver = DEFAULT_HMS_VER;
            hwag_ver = DEFAULT_HWAG_VER;
            caid = DEFAULT_CAID;
            caid_md5 = DEFAULT_CAID_MD5;
            caid_version = DEFAULT_CAID_VERSION;
            device_name_md5 = DEFAULT_DEVICE_NAME_MD5;
            hardware_machine = DEFAULT_HARDWARE_MACHINE;
            physical_memory = DEFAULT_PHYSICAL_MEMORY;
            hard_disk_size = DEFAULT_HARD_DISK_SIZE;
            country = DEFAULT_COUNTRY;
            language = DEFAULT_LANGUAGE;
            time_zone = DEFAULT_TIME_ZONE;
            cpu_num = DEFAULT_CPU_NUM;
            // A new list for each Builder, so entries appended by one Builder never appear in
            // another.
            installed_app = Internal.newMutableList();
        }

        /**
         * 运营商信息
         */
        public Builder carrier(Integer carrier) {
            // Every setter stores its argument as given, null included, and returns this for
            // chaining. decode calls these same setters, so a tag that appears twice ends with the
            // later value.
            this.carrier = carrier;
            return this;
        }

        /**
         * 网络类型
         */
        public Builder connectiontype(Integer connectiontype) {
            this.connectiontype = connectiontype;
            return this;
        }

        /**
         * 机型
         */
        public Builder devicetype(Integer devicetype) {
            this.devicetype = devicetype;
            return this;
        }

        /**
         * Passing null here removes the default. encode then skips tag 4, and the built message no
         * longer equals one left at DEFAULT_DID.
         */
        public Builder did(String did) {
            this.did = did;
            return this;
        }

        public Builder didmd5(String didmd5) {
            this.didmd5 = didmd5;
            return this;
        }

        public Builder ifamd5(String ifamd5) {
            this.ifamd5 = ifamd5;
            return this;
        }

        /**
         * dpid and dpidmd5 are set independently, and nothing in this class ties the value of one
         * to the other.
         */
        public Builder dpid(String dpid) {
            this.dpid = dpid;
            return this;
        }

        public Builder dpidmd5(String dpidmd5) {
            this.dpidmd5 = dpidmd5;
            return this;
        }

        /**
         * 地理位置信息
         */
        public Builder geo(Geo geo) {
            // Stores the Geo reference without building a new one. redact later swaps it for the
            // instance returned by Geo.ADAPTER.redact.
            this.geo = geo;
            return this;
        }

        /**
         * 屏幕高度
         */
        public Builder h(Integer h) {
            // Accepts any Integer. Under INT32, negative values are written as ten-byte varints, a
            // standard protobuf rule, so sign affects encoded size.
            this.h = h;
            return this;
        }

        /**
         * 手机硬件版本
         */
        public Builder hwv(String hwv) {
            this.hwv = hwv;
            return this;
        }

        /**
         * ip
         */
        public Builder ip(String ip) {
            this.ip = ip;
            return this;
        }

        /**
         * OAID
         */
        public Builder oid(String oid) {
            this.oid = oid;
            return this;
        }

        /**
         * OAIDMD5
         */
        public Builder oidmd5(String oidmd5) {
            this.oidmd5 = oidmd5;
            return this;
        }

        /**
         * google/苹果 广告ID，如 gaid/idfa
         */
        public Builder ifa(String ifa) {
            this.ifa = ifa;
            return this;
        }

        /**
         * ip v6
         */
        public Builder ipv6(String ipv6) {
            this.ipv6 = ipv6;
            return this;
        }

        /**
         * 制造商
         */
        public Builder make(String make) {
            this.make = make;
            return this;
        }

        /**
         * 型号
         */
        public Builder model(String model) {
            this.model = model;
            return this;
        }

        /**
         * 手机OS
         */
        public Builder os(Integer os) {
            this.os = os;
            return this;
        }

        /**
         * os版本
         */
        public Builder osv(String osv) {
            this.osv = osv;
            return this;
        }

        /**
         * 屏幕每英寸像素个数
         */
        public Builder ppi(Integer ppi) {
            this.ppi = ppi;
            return this;
        }

        /**
         * ua
         */
        public Builder ua(String ua) {
            this.ua = ua;
            return this;
        }

        /**
         * 屏幕宽度
         */
        public Builder w(Integer w) {
            // Same INT32 handling as tag 10, here under tag 23. Any tag of 16 or above needs a
            // two-byte key on the wire.
            this.w = w;
            return this;
        }

        /**
         * mac
         */
        public Builder mac(String mac) {
            this.mac = mac;
            return this;
        }

        /**
         * mac md5
         */
        public Builder macmd5(String macmd5) {
            this.macmd5 = macmd5;
            return this;
        }

        /**
         * ssid
         */
        public Builder ssid(String ssid) {
            this.ssid = ssid;
            return this;
        }

        /**
         * wifi_mac
         */
        public Builder wifi_mac(String wifi_mac) {
            this.wifi_mac = wifi_mac;
            return this;
        }

        /**
         * ROM版本号
         */
        public Builder rom_version(String rom_version) {
            this.rom_version = rom_version;
            return this;
        }

        /**
         * 已安装的应用
         */
        public Builder installed_app(List<String> installed_app) {
            // Each element is checked before the reference is stored, so a null entry fails here
            // rather than later during encoding. The list object itself is kept as passed until
            // build() hands it to the constructor.
            Internal.checkElementsNotNull(installed_app);
            this.installed_app = installed_app;
            return this;
        }

        /**
         * 系统更新标识
         */
        public Builder update_mark(String update_mark) {
            this.update_mark = update_mark;
            return this;
        }

        /**
         * 系统更新时间
         */
        public Builder update_time(String update_time) {
            this.update_time = update_time;
            return this;
        }

        /**
         * 设备启动标识
         */
        public Builder boot_mark(String boot_mark) {
            this.boot_mark = boot_mark;
            return this;
        }

        /**
         * 设备启动时间
         */
        public Builder boot_time(String boot_time) {
            this.boot_time = boot_time;
            return this;
        }

        /**
         * 系统编译时间
         */
        public Builder sys_compiling_time(String sys_compiling_time) {
            this.sys_compiling_time = sys_compiling_time;
            return this;
        }

        /**
         * 出生时间
         */
        public Builder birth_time(String birth_time) {
            this.birth_time = birth_time;
            return this;
        }

        /**
         * decode routes tag 36 here. Like the other string setters, it accepts null, which leaves
         * the field out of encoding.
         */
        public Builder paid_1_4(String paid_1_4) {
            this.paid_1_4 = paid_1_4;
            return this;
        }

        /**
         * 华为终端云服务sdk版本号
         */
        public Builder hms_ver(String hms_ver) {
            this.hms_ver = hms_ver;
            return this;
        }

        /**
         * 华为 agconnect 版本号
         */
        public Builder hwag_ver(String hwag_ver) {
            this.hwag_ver = hwag_ver;
            return this;
        }

        /**
         * caid
         */
        public Builder caid(String caid) {
            this.caid = caid;
            return this;
        }

        /**
         * CAID 的 MD5
         */
        public Builder caid_md5(String caid_md5) {
            this.caid_md5 = caid_md5;
            return this;
        }

        /**
         * CAID 版本
         */
        public Builder caid_version(String caid_version) {
            this.caid_version = caid_version;
            return this;
        }

        /**
         * 设备名称 MD5
         */
        public Builder device_name_md5(String device_name_md5) {
            this.device_name_md5 = device_name_md5;
            return this;
        }

        /**
         * 当前手机的硬件设备信息
         */
        public Builder hardware_machine(String hardware_machine) {
            this.hardware_machine = hardware_machine;
            return this;
        }

        /**
         * 物理内存
         */
        public Builder physical_memory(String physical_memory) {
            this.physical_memory = physical_memory;
            return this;
        }

        /**
         * 硬盘容量
         */
        public Builder hard_disk_size(String hard_disk_size) {
            this.hard_disk_size = hard_disk_size;
            return this;
        }

        /**
         * 国家
         */
        public Builder country(String country) {
            this.country = country;
            return this;
        }

        /**
         * 系统设置的语言
         */
        public Builder language(String language) {
            this.language = language;
            return this;
        }

        /**
         * 时区
         */
        public Builder time_zone(String time_zone) {
            this.time_zone = time_zone;
            return this;
        }

        /**
         * CPU核数
         */
        public Builder cpu_num(String cpu_num) {
            // cpu_num is a string, not an INT32, so any text passes through unchanged and no
            // numeric check is made.
            this.cpu_num = cpu_num;
            return this;
        }

        @Override
        public Device build() {
            // Passes the Builder fields positionally into the full constructor, together with
            // buildUnknownFields(), which holds whatever addUnknownFields and addUnknownField
            // collected. The argument order must match the constructor's parameter order exactly.
            return new Device(carrier, connectiontype, devicetype, did, didmd5, ifamd5, dpid, dpidmd5, geo, h, hwv, ip, oid, oidmd5, ifa, ipv6, make, model, os, osv, ppi, ua, w, mac, macmd5, ssid, wifi_mac, rom_version, installed_app, update_mark, update_time, boot_mark, boot_time, sys_compiling_time, birth_time, paid_1_4, hms_ver, hwag_ver, caid, caid_md5, caid_version, device_name_md5, hardware_machine, physical_memory, hard_disk_size, country, language, time_zone, cpu_num, buildUnknownFields());
        }
    }

    /**
     * Protobuf codec for Device. encodedSize, encode and decode must agree field by field on tag
     * number and adapter, or a round trip loses or misreads values.
     */
    public static final class ProtoAdapter_Device extends ProtoAdapter<Device> {
        public ProtoAdapter_Device() {
            // LENGTH_DELIMITED means a Device nested in another message is written as a length
            // prefix followed by its bytes. That prefix comes from encodedSize, so it must match
            // what encode writes.
            super(FieldEncoding.LENGTH_DELIMITED, Device.class);
        }

        @Override
        public int encodedSize(Device value) {
            // Sums each field's size including its key, where a null contributes 0, then adds the
            // raw unknown-field bytes. Example: carrier 0 at tag 1 costs 2 bytes (one key byte,
            // one varint byte), while an empty ipv6 at tag 16 costs 3 bytes, because keys from tag
            // 16 up take two bytes. A message built with Builder defaults is therefore far from
            // empty on the wire.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.carrier)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.connectiontype)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.devicetype)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.did)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.didmd5)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.ifamd5)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.dpid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.dpidmd5)
                    + Geo.ADAPTER.encodedSizeWithTag(9, value.geo)
                    + ProtoAdapter.INT32.encodedSizeWithTag(10, value.h)
                    + ProtoAdapter.STRING.encodedSizeWithTag(11, value.hwv)
                    + ProtoAdapter.STRING.encodedSizeWithTag(12, value.ip)
                    + ProtoAdapter.STRING.encodedSizeWithTag(13, value.oid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(14, value.oidmd5)
                    + ProtoAdapter.STRING.encodedSizeWithTag(15, value.ifa)
                    + ProtoAdapter.STRING.encodedSizeWithTag(16, value.ipv6)
                    + ProtoAdapter.STRING.encodedSizeWithTag(17, value.make)
                    + ProtoAdapter.STRING.encodedSizeWithTag(18, value.model)
                    + ProtoAdapter.INT32.encodedSizeWithTag(19, value.os)
                    + ProtoAdapter.STRING.encodedSizeWithTag(20, value.osv)
                    + ProtoAdapter.INT32.encodedSizeWithTag(21, value.ppi)
                    + ProtoAdapter.STRING.encodedSizeWithTag(22, value.ua)
                    + ProtoAdapter.INT32.encodedSizeWithTag(23, value.w)
                    + ProtoAdapter.STRING.encodedSizeWithTag(24, value.mac)
                    + ProtoAdapter.STRING.encodedSizeWithTag(25, value.macmd5)
                    + ProtoAdapter.STRING.encodedSizeWithTag(26, value.ssid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(27, value.wifi_mac)
                    + ProtoAdapter.STRING.encodedSizeWithTag(28, value.rom_version)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(29, value.installed_app)
                    + ProtoAdapter.STRING.encodedSizeWithTag(30, value.update_mark)
                    + ProtoAdapter.STRING.encodedSizeWithTag(31, value.update_time)
                    + ProtoAdapter.STRING.encodedSizeWithTag(32, value.boot_mark)
                    + ProtoAdapter.STRING.encodedSizeWithTag(33, value.boot_time)
                    + ProtoAdapter.STRING.encodedSizeWithTag(34, value.sys_compiling_time)
                    + ProtoAdapter.STRING.encodedSizeWithTag(35, value.birth_time)
                    + ProtoAdapter.STRING.encodedSizeWithTag(36, value.paid_1_4)
                    + ProtoAdapter.STRING.encodedSizeWithTag(37, value.hms_ver)
                    + ProtoAdapter.STRING.encodedSizeWithTag(38, value.hwag_ver)
                    + ProtoAdapter.STRING.encodedSizeWithTag(39, value.caid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(40, value.caid_md5)
                    + ProtoAdapter.STRING.encodedSizeWithTag(41, value.caid_version)
                    + ProtoAdapter.STRING.encodedSizeWithTag(42, value.device_name_md5)
                    + ProtoAdapter.STRING.encodedSizeWithTag(43, value.hardware_machine)
                    + ProtoAdapter.STRING.encodedSizeWithTag(44, value.physical_memory)
                    + ProtoAdapter.STRING.encodedSizeWithTag(45, value.hard_disk_size)
                    + ProtoAdapter.STRING.encodedSizeWithTag(46, value.country)
                    + ProtoAdapter.STRING.encodedSizeWithTag(47, value.language)
                    + ProtoAdapter.STRING.encodedSizeWithTag(48, value.time_zone)
                    + ProtoAdapter.STRING.encodedSizeWithTag(49, value.cpu_num)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Device value) throws IOException {
            // Writes fields in ascending tag order and skips only nulls. Values equal to their
            // defaults are still written, which is why equals can tell null apart from a default
            // after a round trip.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.carrier);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.connectiontype);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.devicetype);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.did);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.didmd5);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ifamd5);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.dpid);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.dpidmd5);
            // A non-null geo is written by Geo.ADAPTER as a nested length-delimited record under
            // tag 9.
            Geo.ADAPTER.encodeWithTag(writer, 9, value.geo);
            ProtoAdapter.INT32.encodeWithTag(writer, 10, value.h);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.hwv);
            ProtoAdapter.STRING.encodeWithTag(writer, 12, value.ip);
            ProtoAdapter.STRING.encodeWithTag(writer, 13, value.oid);
            ProtoAdapter.STRING.encodeWithTag(writer, 14, value.oidmd5);
            ProtoAdapter.STRING.encodeWithTag(writer, 15, value.ifa);
            ProtoAdapter.STRING.encodeWithTag(writer, 16, value.ipv6);
            ProtoAdapter.STRING.encodeWithTag(writer, 17, value.make);
            ProtoAdapter.STRING.encodeWithTag(writer, 18, value.model);
            ProtoAdapter.INT32.encodeWithTag(writer, 19, value.os);
            ProtoAdapter.STRING.encodeWithTag(writer, 20, value.osv);
            ProtoAdapter.INT32.encodeWithTag(writer, 21, value.ppi);
            ProtoAdapter.STRING.encodeWithTag(writer, 22, value.ua);
            ProtoAdapter.INT32.encodeWithTag(writer, 23, value.w);
            ProtoAdapter.STRING.encodeWithTag(writer, 24, value.mac);
            ProtoAdapter.STRING.encodeWithTag(writer, 25, value.macmd5);
            ProtoAdapter.STRING.encodeWithTag(writer, 26, value.ssid);
            ProtoAdapter.STRING.encodeWithTag(writer, 27, value.wifi_mac);
            ProtoAdapter.STRING.encodeWithTag(writer, 28, value.rom_version);
            // Each app entry becomes its own tag 29 record, in list order, and decode's repeated
            // add restores that order.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 29, value.installed_app);
            ProtoAdapter.STRING.encodeWithTag(writer, 30, value.update_mark);
            ProtoAdapter.STRING.encodeWithTag(writer, 31, value.update_time);
            ProtoAdapter.STRING.encodeWithTag(writer, 32, value.boot_mark);
            ProtoAdapter.STRING.encodeWithTag(writer, 33, value.boot_time);
            ProtoAdapter.STRING.encodeWithTag(writer, 34, value.sys_compiling_time);
            ProtoAdapter.STRING.encodeWithTag(writer, 35, value.birth_time);
            ProtoAdapter.STRING.encodeWithTag(writer, 36, value.paid_1_4);
            ProtoAdapter.STRING.encodeWithTag(writer, 37, value.hms_ver);
            ProtoAdapter.STRING.encodeWithTag(writer, 38, value.hwag_ver);
            ProtoAdapter.STRING.encodeWithTag(writer, 39, value.caid);
            ProtoAdapter.STRING.encodeWithTag(writer, 40, value.caid_md5);
            ProtoAdapter.STRING.encodeWithTag(writer, 41, value.caid_version);
            ProtoAdapter.STRING.encodeWithTag(writer, 42, value.device_name_md5);
            ProtoAdapter.STRING.encodeWithTag(writer, 43, value.hardware_machine);
            ProtoAdapter.STRING.encodeWithTag(writer, 44, value.physical_memory);
            ProtoAdapter.STRING.encodeWithTag(writer, 45, value.hard_disk_size);
            ProtoAdapter.STRING.encodeWithTag(writer, 46, value.country);
            ProtoAdapter.STRING.encodeWithTag(writer, 47, value.language);
            ProtoAdapter.STRING.encodeWithTag(writer, 48, value.time_zone);
            ProtoAdapter.STRING.encodeWithTag(writer, 49, value.cpu_num);
            // Unknown fields are appended after all known tags. Their bytes are kept, but not
            // their original position among the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Device decode(ProtoReader reader) throws IOException {
            // Starting from a defaulted Builder means any tag missing from the input keeps its
            // DEFAULT_ value, with geo the one field left null. So a Device built with null
            // strings and then encoded decodes with defaults in those places and no longer equals
            // the original.
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage checks. nextTag then returns -1 once
            // this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Tags are matched by number only. Example: bytes carrying tag 1 = 4 and later
                    // tag 1 = 9 decode to carrier 9.
                    case 1: builder.carrier(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.connectiontype(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.devicetype(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.did(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.didmd5(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.ifamd5(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.dpid(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.dpidmd5(ProtoAdapter.STRING.decode(reader)); break;
                    // A repeated tag 9 replaces the earlier Geo instead of combining the two.
                    case 9: builder.geo(Geo.ADAPTER.decode(reader)); break;
                    case 10: builder.h(ProtoAdapter.INT32.decode(reader)); break;
                    case 11: builder.hwv(ProtoAdapter.STRING.decode(reader)); break;
                    case 12: builder.ip(ProtoAdapter.STRING.decode(reader)); break;
                    case 13: builder.oid(ProtoAdapter.STRING.decode(reader)); break;
                    case 14: builder.oidmd5(ProtoAdapter.STRING.decode(reader)); break;
                    case 15: builder.ifa(ProtoAdapter.STRING.decode(reader)); break;
                    case 16: builder.ipv6(ProtoAdapter.STRING.decode(reader)); break;
                    case 17: builder.make(ProtoAdapter.STRING.decode(reader)); break;
                    case 18: builder.model(ProtoAdapter.STRING.decode(reader)); break;
                    case 19: builder.os(ProtoAdapter.INT32.decode(reader)); break;
                    case 20: builder.osv(ProtoAdapter.STRING.decode(reader)); break;
                    case 21: builder.ppi(ProtoAdapter.INT32.decode(reader)); break;
                    case 22: builder.ua(ProtoAdapter.STRING.decode(reader)); break;
                    case 23: builder.w(ProtoAdapter.INT32.decode(reader)); break;
                    case 24: builder.mac(ProtoAdapter.STRING.decode(reader)); break;
                    case 25: builder.macmd5(ProtoAdapter.STRING.decode(reader)); break;
                    case 26: builder.ssid(ProtoAdapter.STRING.decode(reader)); break;
                    case 27: builder.wifi_mac(ProtoAdapter.STRING.decode(reader)); break;
                    case 28: builder.rom_version(ProtoAdapter.STRING.decode(reader)); break;
                    // Tag 29 appends rather than calling the setter, so three tag 29 records yield
                    // a three-entry list in arrival order. This needs the Builder's list to accept
                    // additions, which the constructor's Internal.newMutableList provides.
                    case 29: builder.installed_app.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 30: builder.update_mark(ProtoAdapter.STRING.decode(reader)); break;
                    case 31: builder.update_time(ProtoAdapter.STRING.decode(reader)); break;
                    case 32: builder.boot_mark(ProtoAdapter.STRING.decode(reader)); break;
                    case 33: builder.boot_time(ProtoAdapter.STRING.decode(reader)); break;
                    case 34: builder.sys_compiling_time(ProtoAdapter.STRING.decode(reader)); break;
                    case 35: builder.birth_time(ProtoAdapter.STRING.decode(reader)); break;
                    case 36: builder.paid_1_4(ProtoAdapter.STRING.decode(reader)); break;
                    case 37: builder.hms_ver(ProtoAdapter.STRING.decode(reader)); break;
                    case 38: builder.hwag_ver(ProtoAdapter.STRING.decode(reader)); break;
                    case 39: builder.caid(ProtoAdapter.STRING.decode(reader)); break;
                    case 40: builder.caid_md5(ProtoAdapter.STRING.decode(reader)); break;
                    case 41: builder.caid_version(ProtoAdapter.STRING.decode(reader)); break;
                    case 42: builder.device_name_md5(ProtoAdapter.STRING.decode(reader)); break;
                    case 43: builder.hardware_machine(ProtoAdapter.STRING.decode(reader)); break;
                    case 44: builder.physical_memory(ProtoAdapter.STRING.decode(reader)); break;
                    case 45: builder.hard_disk_size(ProtoAdapter.STRING.decode(reader)); break;
                    case 46: builder.country(ProtoAdapter.STRING.decode(reader)); break;
                    case 47: builder.language(ProtoAdapter.STRING.decode(reader)); break;
                    case 48: builder.time_zone(ProtoAdapter.STRING.decode(reader)); break;
                    case 49: builder.cpu_num(ProtoAdapter.STRING.decode(reader)); break;
                    // Any other tag, such as 50, is read with the raw adapter for its wire type
                    // and kept on the Builder. It reaches unknownFields() and is written back by
                    // encode.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage must run before build, so the reader is positioned after this message
            // when decoding continues in an enclosing one.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Device redact(Device value) {
            // Only geo and the unknown fields change. Every other value, the app list included, is
            // carried over exactly as it was in the original message.
            Builder builder = value.newBuilder();
            if (builder.geo != null) builder.geo = Geo.ADAPTER.redact(builder.geo);
            // Unknown fields are dropped here because their content cannot be inspected field by
            // field.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
