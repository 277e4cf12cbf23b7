// Stand-in for Minecraft's AddressResolver (class_6370).
package net.minecraft;

import java.net.InetSocketAddress;
import java.util.Optional;

public interface class_6370 {
    class_6370 field_33745 = address -> {
        InetSocketAddress resolved = new InetSocketAddress(address.host(), address.port());
        return resolved.isUnresolved() ? Optional.empty() : Optional.of(new class_6368(resolved));
    };

    Optional<class_6368> method_36907(class_639 address);
}
