/*
 * Holds three strings and a File behind plain getters and setters, and builds its text form
 * through helpers that each link a method call lazily on first use. Each helper reads its own slot
 * in Linkage.cells. On a miss it calls bootstrap through a cached handle, passing a lookup, a
 * name, a method type and packed char data. bootstrap unscrambles the data, resolves a static or
 * virtual method and wraps it in a ConstantCallSite. The first record stored for a slot, whether
 * call site or LinkageError, is kept and reused by every later call.
 */
package es.zensavia.a;

import java.io.File;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * All state is instance fields with no validation; the static helpers below share only the Linkage
 * cache, which is per class rather than per instance.
 */
public final class b {

    private String first;
    private String second;
    private File file;
    private String third;

    public final String a() {
        return first;
    }

    public final String b() {
        return second;
    }

    /**
     * Overloaded with a(File): Java picks the overload from the static argument type, so a bare
     * a(null) does not compile because String and File are equally specific.
     */
    public final void a(String first) {
        this.first = first;
    }

    public final void b(String second) {
        this.second = second;
    }

    public final File c() {
        return file;
    }

    public final void a(File file) {
        this.file = file;
    }

    public final String d() {
        return third;
    }

    public final void c(String third) {
        this.third = third;
    }

    @Override
    public final String toString() {
        // Reads inside out: the builder starts with the literal prefix, then the field values and
        // separator literals pass through the helpers in order first, second, third, file, then
        // '}'. The file goes through fileText before being passed on, and stringOf produces the
        // result. The first toString on a fresh class links up to ten call sites reflectively;
        // later calls reuse them. Any failure surfaces unchecked through Linkage.pass.
        return stringOf(appendChar(appendFileValue(appendFileLabel(appendThirdValue(appendThirdLabel(appendSecondValue(appendSecondLabel(appendFirstValue(new StringBuilder("b{first='"), first), "', second='"), second), "', third='"), third), "', file="), fileText(file)), '}'));
    }

    // Decodes the packed call target (class, member name, descriptor) from data using key and links it.
    private static Object bootstrap(Object lookup, Object key, Object type, Object data) {
        // The flag makes the body run at most once: any Exception inside triggers continue, the
        // condition is then false, and control falls to the BootstrapMethodError below without the
        // original cause.
        boolean attempted = false;

        while (!attempted) {
            MethodHandle handle;
            try {
                attempted = true;

                // The four state words restart at zero on every call, so the keystream depends
                // only on the key characters.
                int stateA = 0;
                int stateB = 0;
                int stateC = 0;
                int stateD = 0;
                // The key must hold at least eight chars; a shorter one throws
                // ArrayIndexOutOfBoundsException, which the catch turns into BootstrapMethodError.
                int[] keyWords = new int[4];

                char[] keyChars;
                // Key and data may each arrive as String or char[]; any other type fails the cast
                // and ends in the same BootstrapMethodError.
                if (!(key instanceof char[])) {
                    keyChars = ((String) key).toCharArray();
                } else {
                    keyChars = (char[]) key;
                }

                // Each word packs two chars with the higher index in the top half; for chars 0x41
                // and 0x42 at positions 0 and 1 the word is 0x00420041.
                keyWords[0] = keyChars[1] << 16 | keyChars[0];
                keyWords[1] = keyChars[3] << 16 | keyChars[2];
                keyWords[2] = keyChars[5] << 16 | keyChars[4];
                keyWords[3] = keyChars[7] << 16 | keyChars[6];

                char[] packed;
                // A char[] argument is unscrambled in place, altering the caller's array, while
                // String.toCharArray returns a fresh copy to work on.
                if (!(data instanceof char[])) {
                    packed = ((String) data).toCharArray();
                } else {
                    packed = (char[]) data;
                }

                int length = packed.length;
                for (int index = 0; index < length; index++) {
                    // The state advances once per block of eight chars, before the block's first
                    // char. All four words then change over 48 rounds that mix in keyWords[round %
                    // 4] + round. Int overflow wraps silently, and >> is an arithmetic shift that
                    // copies the sign bit.
                    if (index % 8 == 0) {
                        for (int round = 0; round <= 47; round++) {
                            stateB += stateA + (stateA << 6 ^ stateA >> 8) + (keyWords[round % 4] + round);
                            stateA += stateB + (stateB << 6 ^ stateB >> 8) + (keyWords[round % 4] + round);
                            stateD += stateC + (stateC << 6 ^ stateC >> 8) + (keyWords[round % 4] + round);
                            stateC += stateD + (stateD << 6 ^ stateD >> 8) + (keyWords[round % 4] + round);
                        }
                    }
                    // Even positions XOR with the top 16 bits of stateA or stateC, odd positions
                    // with the low 16 bits of stateB or stateD, cut off by the char cast.
                    // Positions 4 to 7 reuse the same values as 0 to 3 because the state changes
                    // only at block start. XOR undoes itself, so the same pass both scrambles and
                    // unscrambles. The default branch is never reached, since index % 8 is 0 to 7.
                    switch (index % 8) {
                        case 0:
                            packed[index] = (char) (stateA >> 16 ^ packed[index]);
                            break;
                        case 1:
                            packed[index] = (char) (stateB ^ packed[index]);
                            break;
                        case 2:
                            packed[index] = (char) (stateC >> 16 ^ packed[index]);
                            break;
                        case 3:
                            packed[index] = (char) (stateD ^ packed[index]);
                            break;
                        case 4:
                            packed[index] = (char) (stateA >> 16 ^ packed[index]);
                            break;
                        case 5:
                            packed[index] = (char) (stateB ^ packed[index]);
                            break;
                        case 6:
                            packed[index] = (char) (stateC >> 16 ^ packed[index]);
                            break;
                        case 7:
                            packed[index] = (char) (stateD ^ packed[index]);
                            break;
                        default:
                            break;
                    }
                }

                // The unscrambled layout: [0] kind, [1] class-name length n, then the name, then
                // member-name length m at n + 2, then the name, then the descriptor to the end.
                // With n = 5 and m = 3, the class is chars 2 to 6, m sits at 7, the member is 8 to
                // 10, and the descriptor starts at 11.
                Class<?> owner = Class.forName(new String(packed, 2, packed[1]));
                MethodHandle target;

                switch (packed[0]) {
                    case '\u00b8':
                        target = ((MethodHandles.Lookup) lookup).findStatic(owner,
                                new String(packed, packed[1] + 3, packed[packed[1] + 2]),
                                MethodType.fromMethodDescriptorString(new String(packed, packed[1] + packed[packed[1] + 2] + 3,
                                        packed.length - (packed[1] + packed[packed[1] + 2] + 3)), b.class.getClassLoader()));
                        break;

                    default:
                        target = ((MethodHandles.Lookup) lookup).findVirtual(owner,
                                new String(packed, packed[1] + 3, packed[packed[1] + 2]),
                                MethodType.fromMethodDescriptorString(new String(packed, packed[1] + packed[packed[1] + 2] + 3,
                                        packed.length - (packed[1] + packed[packed[1] + 2] + 3)), b.class.getClassLoader()));
                        break;
                }

                // asType adapts the found handle to the requested call-site type, for example
                // casting an Object receiver to the owner class; an impossible adaptation throws
                // WrongMethodTypeException, which the catch handles.
                handle = target.asType((MethodType) type);
            } catch (Exception ignored) {
                continue;
            }

            // A ConstantCallSite fixes the target for good, so each slot links exactly one method.
            return new ConstantCallSite(handle);
        }

        // Reached only after the single pass through the body threw.
        throw new BootstrapMethodError();
    }

    /**
     * Uses slot 0 and stringType. A LinkageError raised while building is stored, so later calls
     * rethrow it instead of retrying. invokeExact needs the static call shape to match exactly:
     * the Object argument plus the (String) cast give (Object)String, and changing either gives
     * WrongMethodTypeException.
     */
    private static String stringOf(Object value) {
        Linkage linked = Linkage.cells.get(0);
        try {
            if (linked == null) {
                try {
                    linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "vxdCXEEi", stringType(), "\u66a8\uf078\u6674\uf00e\u6668\uf00e\u6630\uf003\ua39c\u3588\ua39a\u35c8\ua3ae\u3592\ua38f\u358f\ued3b\ubd24\ued17\ubd36\ued3c\ubd2f\ued31\ubd26\uca0a\u5b36\uca0c\u5b51\uca2b\u5b4a\uca0a\u5b57\u82e5\ub34b\u82a3\ub305\u82c7\ub346\u82ea\ub35a\u90b4\u13bd\u90b9\u13f3\u90bb\u13f5\u90fa\u13c1\u3498\u52bc\u3485\u52a0\u348b\u52f5"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(0, null, error);
                }
            }

            // get() rethrows a stored error; otherwise the stored call site's target is invoked.
            return (String) ((CallSite)linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            // pass rethrows the original Throwable unchanged, including checked ones, without
            // wrapping it.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 1 caches the handle to bootstrap that every other helper passes to Linkage.site.
     * Reflective lookup failures are mapped by Linkage.failure to a LinkageError and stored
     * permanently like any other failure.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        try {
            if (linked == null) {
                try {
                    linked = Linkage.keep(1, MethodHandles.lookup().findStatic(b.class, "bootstrap", bootstrapType()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(1, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(1, null, error);
                }
            }
            return (MethodHandle)linked.get();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Must match bootstrap's signature exactly, four Object parameters returning Object, or
     * findStatic throws NoSuchMethodException.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class<?>[]{Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Shared by stringOf and fileText; it equals the shape their invokeExact calls produce, which
     * Linkage.site checks against the linked target.
     */
    private static MethodType stringType() {
        Class<?>[] parameters = new Class<?>[]{Object.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Slot 2, the only helper taking a primitive: the (Object, char) shape must match
     * appendCharType, so the builder stays typed as Object here.
     */
    private static StringBuilder appendChar(Object builder, char value) {
        Linkage linked = Linkage.cells.get(2);
        try {
            if (linked == null) {
                try {
                    linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "SrOblwoH", appendCharType(), "\u82f1\ue89f\u822d\ue8e9\u8231\ue8e9\u8269\ue8e4\ue145\uf927\ue143\uf967\ue177\uf93d\ue156\uf920\ucb97\udc4c\ucbbb\udc5e\ucb90\udc47\ucb9d\udc4e\u7b69\u5631\u7b7a\u5647\u7b6b\u5652\u7b75\u5653\u786a\u2d7d\u786b\u2d72\u7828\u2d5f\u7834\u2d5f\u032b\u7932\u0365\u7930\u0363\u7971\u0357\u792a\u9b98\u6157\u9b84\u6159\u9ba8\u614b\u9b83\u6152\u2eb3\uf5d3\u2ea5\uf58d"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(2, null, error);
                }
            }

            return (StringBuilder) ((CallSite)linked.get()).getTarget().invokeExact(builder, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType appendCharType() {
        Class<?>[] parameters = new Class<?>[]{Object.class, char.class};
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    /**
     * Slot 3; same pattern as stringOf with the two-argument appendObjectType shape and a
     * StringBuilder result.
     */
    private static StringBuilder appendFileValue(Object builder, Object value) {
        Linkage linked = Linkage.cells.get(3);
        try {
            if (linked == null) {
                try {
                    linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "NoWy7xkk", appendObjectType(), "\u110a\u0d26\u11d6\u0d50\u11ca\u0d50\u1192\u0d5d\u095a\u4864\u095c\u4824\u0968\u487e\u0949\u4863\u7a10\ua297\u7a3c\ua285\u7a17\ua29c\u7a1a\ua295\u381e\u9e58\u380d\u9e2e\u381c\u9e3b\u3802\u9e3a\ued95\u1912\uedd7\u193f\uedcb\u193f\ued92\u1932\uccd3\udcb5\uccd5\udcf4\ucce1\udcaf\uccc0\udcb2\u5ab0\ubce6\u5ae5\ubca8\u5a92\ubceb\u5abf\ubcf7\u78c0\ubbf3\u78cd\ubbbd\u78cf\ubbbb\u788e\ubb8f\ua368\ub9e7\ua375\ub9fb\ua37b\ub9d7\ua369\ub9fc\ucb58\u0113\ucb51\u0105\ucb0f"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(3, null, error);
                }
            }

            return (StringBuilder) ((CallSite)linked.get()).getTarget().invokeExact(builder, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Used by seven helpers, slots 3 to 9; both parameters are Object, so callers may pass any
     * reference, null included.
     */
    private static MethodType appendObjectType() {
        Class<?>[] parameters = new Class<?>[]{Object.class, Object.class};
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    /**
     * Slot 4; receives the separator literal placed before the file value.
     */
    private static StringBuilder appendFileLabel(Object builder, Object value) {
        Linkage linked = Linkage.cells.get(4);
        try {
            if (linked == null) {
                try {
                    linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "Jmoid5ge", appendObjectType(), "\u13bd\u956e\u1361\u9518\u137d\u9518\u1325\u9515\u8321\u9b51\u8327\u9b11\u8313\u9b4b\u8332\u9b56\ud921\u446d\ud90d\u447f\ud926\u4466\ud92b\u446f\u036d\uc1bf\u037e\uc1c9\u036f\uc1dc\u0371\uc1dd\ube76\u9995\ube34\u99b8\ube28\u99b8\ube71\u99b5\uffc8\u9fca\uffce\u9f8b\ufffa\u9fd0\uffdb\u9fcd\u5839\u1445\u586c\u140b\u581b\u1448\u5836\u1454\ud58e\u0e48\ud583\u0e06\ud581\u0e00\ud5c0\u0e34\uc31d\u46a5\uc300\u46b9\uc30e\u4695\uc31c\u46be\ubea6\u6bea\ubeaf\u6bfc\ubef1"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(4, null, error);
                }
            }

            return (StringBuilder) ((CallSite)linked.get()).getTarget().invokeExact(builder, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 5; receives the third field, which may be null.
     */
    private static StringBuilder appendThirdValue(Object builder, Object value) {
        Linkage linked = Linkage.cells.get(5);
        try {
            if (linked == null) {
                try {
                    linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "HvWEiHYW", appendObjectType(), "\u7042\ud7c2\u709e\ud7b4\u7082\ud7b4\u70da\ud7b9\u31c5\uda9b\u31c3\udadb\u31f7\uda81\u31d6\uda9c\u060c\u1e0e\u0620\u1e1c\u060b\u1e05\u0606\u1e0c\u4a75\u2abc\u4a66\u2aca\u4a77\u2adf\u4a69\u2ade\u35d8\u9013\u359a\u903e\u3586\u903e\u35df\u9033\uf180\ufc67\uf186\ufc26\uf1b2\ufc7d\uf193\ufc60\u221f\ucbac\u224a\ucbe2\u223d\ucba1\u2210\ucbbd\u098e\ue131\u0983\ue17f\u0981\ue179\u09c0\ue14d\u8f9a\u7409\u8f87\u7415\u8f89\u7439\u8f9b\u7412\ud940\u1802\ud949\u1814\ud917"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(5, null, error);
                }
            }

            return (StringBuilder) ((CallSite)linked.get()).getTarget().invokeExact(builder, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 6; receives the separator literal placed before the third value.
     */
    private static StringBuilder appendThirdLabel(Object builder, Object value) {
        Linkage linked = Linkage.cells.get(6);
        try {
            if (linked == null) {
                try {
                    linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "JpY40jZd", appendObjectType(), "\u54d5\u4568\u5409\u451e\u5415\u451e\u544d\u4513\u593c\u26ab\u593a\u26eb\u590e\u26b1\u592f\u26ac\uc135\ubc22\uc119\ubc30\uc132\ubc29\uc13f\ubc20\uc4c0\ud106\uc4d3\ud170\uc4c2\ud165\uc4dc\ud164\u32e8\u8bed\u32aa\u8bc0\u32b6\u8bc0\u32ef\u8bcd\u0c2c\u0f9a\u0c2a\u0fdb\u0c1e\u0f80\u0c3f\u0f9d\u8b3f\u7bf9\u8b6a\u7bb7\u8b1d\u7bf4\u8b30\u7be8\uadd9\uce08\uadd4\uce46\uadd6\uce40\uad97\uce74\uff20\u2e2d\uff3d\u2e31\uff33\u2e1d\uff21\u2e36\u7981\u6c55\u7988\u6c43\u79d6"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(6, null, error);
                }
            }

            return (StringBuilder) ((CallSite)linked.get()).getTarget().invokeExact(builder, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 7; receives the second field.
     */
    private static StringBuilder appendSecondValue(Object builder, Object value) {
        Linkage linked = Linkage.cells.get(7);
        try {
            if (linked == null) {
                try {
                    linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "w7Y4vgb9", appendObjectType(), "\u5d0e\u8197\u5dd2\u81e1\u5dce\u81e1\u5d96\u81ec\uaf57\u3824\uaf51\u3864\uaf65\u383e\uaf44\u3823\u14da\ubc1d\u14f6\ubc0f\u14dd\ubc16\u14d0\ubc1f\u574c\u2b9c\u575f\u2bea\u574e\u2bff\u5750\u2bfe\uc246\u50c1\uc204\u50ec\uc218\u50ec\uc241\u50e1\u0887\uab8c\u0881\uabcd\u08b5\uab96\u0894\uab8b\u5a82\u56cc\u5ad7\u5682\u5aa0\u56c1\u5a8d\u56dd\u2bb8\u8ade\u2bb5\u8a90\u2bb7\u8a96\u2bf6\u8aa2\u9150\u05fa\u914d\u05e6\u9143\u05ca\u9151\u05e1\u3a58\u9394\u3a51\u9382\u3a0f"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(7, null, error);
                }
            }

            return (StringBuilder) ((CallSite)linked.get()).getTarget().invokeExact(builder, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 8; receives the separator literal placed before the second value.
     */
    private static StringBuilder appendSecondLabel(Object builder, Object value) {
        Linkage linked = Linkage.cells.get(8);
        try {
            if (linked == null) {
                try {
                    linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "Gwz86iO0", appendObjectType(), "\uaa94\u1833\uaa48\u1845\uaa54\u1845\uaa0c\u1848\u1e84\u4855\u1e82\u4815\u1eb6\u484f\u1e97\u4852\u7b71\u8d1c\u7b5d\u8d0e\u7b76\u8d17\u7b7b\u8d1e\u7cf7\uf419\u7ce4\uf46f\u7cf5\uf47a\u7ceb\uf47b\u179d\u4f59\u17df\u4f74\u17c3\u4f74\u179a\u4f79\uaea5\u1829\uaea3\u1868\uae97\u1833\uaeb6\u182e\udbd6\uf9c1\udb83\uf98f\udbf4\uf9cc\udbd9\uf9d0\uac10\u3d2c\uac1d\u3d62\uac1f\u3d64\uac5e\u3d50\ue843\uf343\ue85e\uf35f\ue850\uf373\ue842\uf358\u63d6\u9a15\u63df\u9a03\u6381"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(8, null, error);
                }
            }

            return (StringBuilder) ((CallSite)linked.get()).getTarget().invokeExact(builder, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 9; the innermost call, receiving the new builder and the first field.
     */
    private static StringBuilder appendFirstValue(Object builder, Object value) {
        Linkage linked = Linkage.cells.get(9);
        try {
            if (linked == null) {
                try {
                    linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "TnBel7K4", appendObjectType(), "\u5c47\u7c75\u5c9b\u7c03\u5c87\u7c03\u5cdf\u7c0e\u2c6d\u6572\u2c6b\u6532\u2c5f\u6568\u2c7e\u6575\u24e2\u12df\u24ce\u12cd\u24e5\u12d4\u24e8\u12dd\u7231\ucc0c\u7222\ucc7a\u7233\ucc6f\u722d\ucc6e\uddde\u2425\udd9c\u2408\udd80\u2408\uddd9\u2405\uc78e\ua0dc\uc788\ua09d\uc7bc\ua0c6\uc79d\ua0db\u7785\ud366\u77d0\ud328\u77a7\ud36b\u778a\ud377\uef46\u0304\uef4b\u034a\uef49\u034c\uef08\u0378\u9e30\u2b6d\u9e2d\u2b71\u9e23\u2b5d\u9e31\u2b76\u33ae\u175f\u33a7\u1749\u33f9"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(9, null, error);
                }
            }

            return (StringBuilder) ((CallSite)linked.get()).getTarget().invokeExact(builder, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 10; receives the File field as Object, possibly null, and its String result is passed
     * on to appendFileValue.
     */
    private static String fileText(Object value) {
        Linkage linked = Linkage.cells.get(10);
        try {
            if (linked == null) {
                try {
                    linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "cA160FSw", stringType(), "\u20ba\u9c40\u2068\u9c31\u2074\u9c31\u202c\u9c3c\u41af\u7507\u41a9\u7547\u419d\u751d\u41bc\u7500\u2efb\ucaa5\u2e92\ucab4\u2ef4\ucaae\u2ee0\ucaa7\u2a29\ue7f5\u2a4e\ue7df\u2a0c\ue7f2\u2a10\ue7f2\u7500\ua3d4\u754e\ua3d6\u7548\ua397\u7560\ua3da\u2182\u19e8\u218b\u19f9\u21d3\u19a4\u21a4\u19e7\u8f09\uc6e6\u8f09\uc6bf\u8f04\uc6f1\u8f06\uc6f7\u1b06\ue6a5\u1b5d\ue684\u1b40\ue698\u1b4e\ue6cd"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(10, null, error);
                }
            }

            return (String) ((CallSite)linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Pairs a linked value with a LinkageError, one set per slot. cells holds 11 slots, indexed 0
     * to 10 by the helpers above, so each index must stay unique to one helper.
     */
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(11);
        final Object value;
        final LinkageError error;
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
        /**
         * compareAndSet installs a record only into an empty slot and then rereads it. When two
         * threads race on first use, both return the winner's record. A stored record is never
         * replaced, so a failure lasts as long as the class.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }
        /**
         * A record holding an error always throws it, so callers never see a null value standing
         * in for a failure.
         */
        Object get() {
            if (error != null) throw error;
            return value;
        }
        /**
         * arguments[2] is the requested method type; the returned object must be a CallSite whose
         * target has exactly that type. Errors pass through unchanged; any other Throwable is
         * wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite)made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2) throw new BootstrapMethodError();
                if (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }
        /**
         * A LinkageError cause is returned as is. Otherwise the default
         * IncompatibleClassChangeError is replaced by the subclass matching the exception type,
         * and the new error's cause is set to the original cause or, if none, the exception
         * itself.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) return (LinkageError) thrown.getCause();
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) error = new IllegalAccessError(thrown.getMessage());
            if (thrown instanceof NoSuchMethodException) error = new NoSuchMethodError(thrown.getMessage());
            if (thrown instanceof NoSuchFieldException) error = new NoSuchFieldError(thrown.getMessage());
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }
        /**
         * Erasure turns the cast to T into no cast at all, so any Throwable leaves unchecked; the
         * declared RuntimeException return only lets callers write throw pass(...).
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T { throw (T) thrown; }
    }
}
