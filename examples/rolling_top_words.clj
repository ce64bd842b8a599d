;; Does the host's part: streams the words given into rolling-count-bolt, one a second, ticks each
;; bolt as its component config asks, hands on what each emits, and prints the total rankings.
(require '[org.apache.storm.starter.clj.bolts :as bolts])
(import '[org.apache.storm.task OutputCollector TopologyContext] '[org.apache.storm.tuple Tuple])

(def emit-frequency 3)

(def chain
  (vec (for [bolt [(bolts/rolling-count-bolt 9 emit-frequency)
                   (bolts/intermediate-rankings-bolt 3 emit-frequency)
                   (bolts/total-rankings-bolt 3 emit-frequency)]]
         (let [collector (OutputCollector.)]
           (.prepare bolt {} (TopologyContext.) collector)
           [bolt collector]))))

;; Runs the tuples, and a tick when one is due at second t, through the bolt; returns what it emitted
(defn run-bolt [t tuples [bolt collector]]
  (let [freq (get (.getComponentConfiguration bolt) "topology.tick.tuple.freq.secs")]
    (doseq [tuple (cond-> (vec tuples) (zero? (mod t freq)) (conj (Tuple. "__system" "__tick" [])))]
      (.execute bolt tuple)))
  (let [emitted (mapv #(Tuple. "bolt" "default" %) (.emitted collector))]
    (.clear (.emitted collector))
    emitted))

;; Runs on to the first tick after the last word
(let [words (vec *command-line-args*)]
  (doseq [t (range 1 (inc (* emit-frequency (quot (+ (count words) emit-frequency -1) emit-frequency))))]
    (Thread/sleep 1000)
    (doseq [rankings (reduce #(run-bolt t %1 %2) (when-let [word (get words (dec t))] [(Tuple. "spout" "default" [word])]) chain)]
      (println (str "second " t ", total rankings:") (pr-str (.getValue rankings 0))))))
